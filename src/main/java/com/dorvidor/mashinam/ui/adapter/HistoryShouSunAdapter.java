/*
 * Builds one row per HistoryDetailBean.Car_accidents record, each with a date, a sign line, three
 * column headings and two nested lists. A bind fills the date and sign, then walks the
 * accessories' labels to fill the headings by key. It creates a HistoryShouSunAdapter2 for the
 * overviews and a HistoryShouSunAdapter3 for the accessory infos, passing the parent's language
 * down to both. The inner adapters and layout managers are created on every bind, so each row's
 * nested lists hold only the record bound to it.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.HistoryDetailBean;
import com.hjq.base.BaseAdapter;

public final class HistoryShouSunAdapter extends MyAdapter<HistoryDetailBean.Car_accidents> {

    /**
     * Copied into both nested adapters at bind time, so a later change reaches them only on the
     * next bind of a row.
     */
    public String language = "ug";
    public HistoryShouSunAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvTime;
        private RecyclerView mRecyclerView1;
        private RecyclerView mRecyclerView2;

        private TextView mTvXiangMu;
        private TextView mTvFangShi;
        private TextView mTvJianShu;
        private TextView mTvRemark;
        private ViewHolder() {
            super(2131558652);
            mTvTime=findViewById(R.id.tv_time);
            mRecyclerView1 = findViewById(R.id.recyclerView1);
            mRecyclerView2 = findViewById(R.id.recyclerView2);
            mTvXiangMu=findViewById(R.id.tv_xiang_mu);
            mTvFangShi=findViewById(R.id.tv_fang_shi);
            mTvJianShu=findViewById(R.id.tv_jian_shu);
            mTvRemark=findViewById(R.id.tv_remark);
        }

        @Override
        public void onBindView(int position) {

            // With the next line, this returns early on a missing list or a position past its end,
            // leaving the row untouched.
            if(getData()==null)return;
            if(getData().size()<=position)return;
            HistoryDetailBean.Car_accidents car_accidents_bean=getData().get(position);

            // The three heading views always use the default typeface, whatever the language.
            Typeface default_typeface= TypeFaceHelper.getDefaultTypeface();
            mTvXiangMu.setTypeface(default_typeface);
            mTvFangShi.setTypeface(default_typeface);
            mTvJianShu.setTypeface(default_typeface);

            // A null or empty date leaves the time view unchanged.
            if(!TextUtils.isEmpty(car_accidents_bean.getDate())){
                mTvTime.setText(car_accidents_bean.getDate());
            }

            // With a sign_text, the remark shows sgin followed directly by sign_text, or sign_text
            // alone when sgin is empty. For sgin "+" and sign_text "3" it reads "+3". Without a
            // sign_text the remark is left untouched.
            if(!TextUtils.isEmpty(car_accidents_bean.getSign_text())){
                if(!TextUtils.isEmpty(car_accidents_bean.getSgin())){
                    mTvRemark.setText(car_accidents_bean.getSgin()+car_accidents_bean.getSign_text());
                }else{
                    mTvRemark.setText(car_accidents_bean.getSign_text());
                }
            }

            // getAccessories() and its labels must be non-null. Keys other than "label", "type"
            // and "num" are ignored. Each matched key takes the label of its own entry.
            for (int i = 0; i < car_accidents_bean.getAccessories().getLabels().size(); i++) {
                // When two labels share a key, the later one in the list overwrites the earlier
                // text on that view.
                switch (car_accidents_bean.getAccessories().getLabels().get(i).getKey()){
                    case "label":
                        mTvXiangMu.setText(car_accidents_bean.getAccessories().getLabels().get(i).getLabel());
                        break;
                    case "type":
                        mTvFangShi.setText(car_accidents_bean.getAccessories().getLabels().get(i).getLabel());
                        break;
                    case "num":
                        mTvJianShu.setText(car_accidents_bean.getAccessories().getLabels().get(i).getLabel());
                        break;
                }
            }

            HistoryShouSunAdapter2 adapter1 = new HistoryShouSunAdapter2(getContext());
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            mRecyclerView1.setLayoutManager(layoutManager1);
            mRecyclerView1.setAdapter(adapter1);
            // language is copied into each inner adapter before setData below fills it, so the
            // nested rows are bound with the parent's setting.
            adapter1.language = language;

            HistoryShouSunAdapter3 adapter2 = new HistoryShouSunAdapter3(getContext());
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
            mRecyclerView2.setLayoutManager(layoutManager2);
            mRecyclerView2.setAdapter(adapter2);
            adapter2.language = language;

            // Overviews feed the first nested list and the accessories' infos feed the second, so
            // getAccessories() must again be non-null here.
            adapter1.setData(car_accidents_bean.getOverviews());
            adapter2.setData(car_accidents_bean.getAccessories().getInfos());

        }
    }
}
