/*
 * Fills three-part rows (label, type and number) from HistoryDetailBean.Infos entries, one row per
 * entry. The ViewHolder constructor inflates the row and finds the three text views once.
 * onBindView reads the entry at the bound position, applies the typefaces and then writes every
 * text view. Because every text view is written on each bind, a reused row never keeps text from
 * the entry it showed before.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.HistoryDetailBean;
import com.hjq.base.BaseAdapter;

public final class HistoryShouSunAdapter3 extends MyAdapter<HistoryDetailBean.Infos> {

    /**
     * Language code; "ug" applies the custom typeface to the labels.
     * */
    public String language = "ug";

    public HistoryShouSunAdapter3(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public HistoryShouSunAdapter3.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryShouSunAdapter3.ViewHolder();
    }

    /**
     * Inner class, not static, so binding reads the adapter's data and language field directly.
     */
    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvTitle;
        private TextView mTvType;
        private TextView mTvRemark;

        private ViewHolder() {
            super(2131558654);
            mTvTitle = findViewById(R.id.tvTitle);
            mTvType = findViewById(R.id.tvType);
            mTvRemark = findViewById(R.id.tvRemark);
        }

        @Override
        public void onBindView(int position) {
            // Returns early when data is null or the position is at or past its size, which leaves
            // the row exactly as it was.
            if (getData() == null || getData().size() <= position) return;

            HistoryDetailBean.Infos bean = getData().get(position);

            Typeface basmaTypeface = TypeFaceHelper.getBasmaTypeface(getContext());
            TypeFaceHelper.getDefaultTypeface();

            // Only the title and type follow language. The remark view gets bold on every bind,
            // whatever the mode.
            if(language.equals("ug")){
                mTvTitle.setTypeface(basmaTypeface);
                mTvType.setTypeface(basmaTypeface);
            }
            mTvRemark.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // Each field is set only when it is non-empty. An empty one clears the view.
            if(!TextUtils.isEmpty(bean.getLabel())){
                mTvTitle.setText(bean.getLabel());
            }else{
                mTvTitle.setText("");
            }
            if(!TextUtils.isEmpty(bean.getType())){
                mTvType.setText(bean.getType());
            }else{
                mTvType.setText("");
            }
            // The third view shows getNum(); for example, an entry with num "3" shows "3".
            if(!TextUtils.isEmpty(bean.getNum())){
                mTvRemark.setText(bean.getNum());
            }else{
                mTvRemark.setText("");
            }
        }
    }
}
