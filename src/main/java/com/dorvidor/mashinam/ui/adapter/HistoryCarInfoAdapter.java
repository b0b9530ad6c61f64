/*
 * Shows HistoryDetailBean.Infos entries as key/value rows, with the key in a title view and the
 * value in a remark view. The single ViewHolder type looks up both views once when it is created.
 * Each bind reads the entry at its position and applies right-to-left direction and the bundled
 * typeface when language is "ug". It then sets both texts.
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

public final class HistoryCarInfoAdapter extends MyAdapter<HistoryDetailBean.Infos> {

    /**
     * Checked on every bind, so set it before data arrives to give the first rows the same styling
     * as later ones.
     */
    public String language = "ug";
    public HistoryCarInfoAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvCarDetailTitle;
        private TextView mTvCarDetailRemark;
        private ViewHolder() {
            super(2131558647);
            mTvCarDetailTitle=findViewById(R.id.tv_car_detail_title);
            mTvCarDetailRemark=findViewById(R.id.tv_car_detail_remark);
        }

        @Override
        public void onBindView(int position) {

            // With the next line, this returns without touching the views when no list is set or
            // the position lies past its end.
            if(getData()==null)return;
            if(getData().size()<=position)return;
            HistoryDetailBean.Infos info=getData().get(position);

            Typeface basmaTypeface= TypeFaceHelper.getBasmaTypeface(getContext());
            TypeFaceHelper.getDefaultTypeface();
            // Any value but "ug" leaves the direction and typeface the view already had.
            if(language.equals("ug")){
                mTvCarDetailTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
                mTvCarDetailRemark.setTextDirection(View.TEXT_DIRECTION_RTL);
                mTvCarDetailTitle.setTypeface(basmaTypeface);
                mTvCarDetailRemark.setTypeface(basmaTypeface);
            }
            // A null or empty key or value clears the text on that view.
            if(!TextUtils.isEmpty(info.getKey())){
                mTvCarDetailTitle.setText(info.getKey());
            }else{
                mTvCarDetailTitle.setText("");
            }
            if(!TextUtils.isEmpty(info.getValue())){
                mTvCarDetailRemark.setText(info.getValue());
            }else{
                mTvCarDetailRemark.setText("");
            }
        }
    }
}
