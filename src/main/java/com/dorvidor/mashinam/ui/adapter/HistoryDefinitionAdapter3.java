/*
 * Shows HistoryDetailBean.Infos entries as title/remark rows built from the key and the value.
 * Unlike the car-info rows, the bundled typeface is applied on every bind whatever the language.
 * Only the right-to-left direction depends on language being "ug".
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

public final class HistoryDefinitionAdapter3 extends MyAdapter<HistoryDetailBean.Infos> {

    public String language = "ug";
    public HistoryDefinitionAdapter3(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvTitle;
        private TextView mTvRemark;
        private ViewHolder() {
            super(2131558649);
            mTvTitle=findViewById(R.id.tv_title);
            mTvRemark=findViewById(R.id.tv_remark);
        }

        @Override
        public void onBindView(int position) {

            // With the next line, this guards against a missing list or a position past its end
            // before reading the entry.
            if(getData()==null)return;
            if(getData().size()<=position)return;
            // The entry itself is not null-checked, so every item in the list must be non-null.
            HistoryDetailBean.Infos bean=getData().get(position);

            Typeface basmaTypeface= TypeFaceHelper.getBasmaTypeface(getContext());
            mTvTitle.setTypeface(basmaTypeface);
            mTvRemark.setTypeface(basmaTypeface);
            if(language.equals("ug")){
                mTvTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
                mTvRemark.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            // A null or empty key or value clears its view, so recycled rows do not keep stale
            // text.
            if(!TextUtils.isEmpty(bean.getKey())){
                mTvTitle.setText(bean.getKey());
            }else{
                mTvTitle.setText("");
            }
            if(!TextUtils.isEmpty(bean.getValue())){
                mTvRemark.setText(bean.getValue());
            }else{
                mTvRemark.setText("");
            }
        }
    }
}
