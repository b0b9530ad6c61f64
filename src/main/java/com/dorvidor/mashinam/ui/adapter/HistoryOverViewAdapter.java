/*
 * Shows HistoryDetailBean.Infos entries as message rows, with the key as title and the value as
 * remark, and the remark colored by has_problem. Each bind reads the entry at its position and
 * sets the bundled typeface and right-to-left direction only when language is "ug". It then fills
 * or clears both texts and finally sets the remark color.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.HistoryDetailBean;
import com.hjq.base.BaseAdapter;

public final class HistoryOverViewAdapter extends MyAdapter<HistoryDetailBean.Infos> {

    /**
     * Read on each bind; only the exact value "ug" changes the typeface and direction.
     */
    public String language = "ug";
    public HistoryOverViewAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvMeassgeTitle;
        private TextView mTvMeassgeRemark;
        private ViewHolder() {
            super(2131558651);
            mTvMeassgeTitle=findViewById(R.id.tv_meassge_title);
            mTvMeassgeRemark=findViewById(R.id.tv_meassge_remark);
        }

        @Override
        public void onBindView(int position) {

            // With the next line, this returns before reading an entry when there is no list or
            // the position is past its end.
            if(getData()==null)return;
            if(getData().size()<=position)return;
            HistoryDetailBean.Infos car_accidents_messages_bean=getData().get(position);

            Typeface basmaTypeface= TypeFaceHelper.getBasmaTypeface(getContext());
            TypeFaceHelper.getDefaultTypeface();
            // Other language values leave the views with whatever typeface and direction they had
            // before.
            if(language.equals("ug")){
                mTvMeassgeTitle.setTypeface(basmaTypeface);
                mTvMeassgeRemark.setTypeface(basmaTypeface);
                mTvMeassgeTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
                mTvMeassgeRemark.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            // A null or empty key or value clears its view, so a recycled row shows nothing stale.
            if(!TextUtils.isEmpty(car_accidents_messages_bean.getKey())){
                mTvMeassgeTitle.setText(car_accidents_messages_bean.getKey());
            }else{
                mTvMeassgeTitle.setText("");
            }
            if(!TextUtils.isEmpty(car_accidents_messages_bean.getValue())){
                mTvMeassgeRemark.setText(car_accidents_messages_bean.getValue());
            }else{
                mTvMeassgeRemark.setText("");
            }
            // The color is set on both branches, so a recycled row always takes the color of its
            // current entry.
            if(car_accidents_messages_bean.isHas_problem()){
                mTvMeassgeRemark.setTextColor(getResources().getColor(2131099833));
            }else{
                mTvMeassgeRemark.setTextColor(getResources().getColor(2131099706));
            }
        }
    }
}
