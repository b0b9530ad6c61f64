/*
 * Fills label/value rows from HistoryDetailBean.Infos entries, one row per entry. The ViewHolder
 * constructor inflates the row layout and finds both text views once; onBindView reads the entry
 * at the bound position and fills them. The public language field is read on each bind, so a
 * change affects only rows bound afterwards.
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

public final class HistoryShouSunAdapter2 extends MyAdapter<HistoryDetailBean.Infos> {

    /**
     * Language code; "ug" applies the custom typeface to the labels.
     * */
    public String language = "ug";

    public HistoryShouSunAdapter2(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public HistoryShouSunAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryShouSunAdapter2.ViewHolder();
    }

    /**
     * Inner class, not static, so binding reads the adapter's data and language field directly.
     */
    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvShiGuTitle;
        private TextView mTvShiGuRemark;

        private ViewHolder() {
            super(2131558653);
            mTvShiGuTitle = findViewById(R.id.tvShiGuTitle);
            mTvShiGuRemark = findViewById(R.id.tvShiGuRemark);
        }

        @Override
        public void onBindView(int position) {
            // Skips binding when data is missing or the position is at or past its size.
            if (getData() == null || getData().size() <= position) return;

            HistoryDetailBean.Infos bean = getData().get(position);

            Typeface basmaTypeface = TypeFaceHelper.getBasmaTypeface(getContext());
            TypeFaceHelper.getDefaultTypeface();

            // Any value other than "ug" sets no typeface, so the views keep whatever typeface they
            // already had, including one applied by an earlier bind.
            if(language.equals("ug")){
                mTvShiGuTitle.setTypeface(basmaTypeface);
                mTvShiGuRemark.setTypeface(basmaTypeface);
            }

            // A null or empty label or value leaves the view's current text unchanged rather than
            // clearing it.
            if(!TextUtils.isEmpty(bean.getLabel())){
                mTvShiGuTitle.setText(bean.getLabel());
            }
            if(!TextUtils.isEmpty(bean.getValue())){
                mTvShiGuRemark.setText(bean.getValue());
            }
        }
    }
}
