/*
 * Binds NewCarFilterBean.DataBean entries into rows that show a month and a year and mark the
 * checked entry with a different background. onBindView fills both texts and picks the background
 * from the check flag. A tap sends the row's position to the OnClickItem listener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.NewCarFilterBean;
import com.hjq.base.BaseAdapter;

public final class CarTypeTimeAdapter extends MyAdapter<NewCarFilterBean.DataBean> {

    public OnClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public OnClickItem onClickItem;

    public interface OnClickItem {
        void onClickLike(int position);
    }
    /**
     * This field is public but onBindView here never reads it.
     */
    public String language = "ug";

    public CarTypeTimeAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CarTypeTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private TextView mTvTime;

        {
            mTvName = findViewById(R.id.tv_get_name);
            mTvTime = findViewById(R.id.tv_get_time);

        }

        private ViewHolder() {
            super(R.layout.car_type_time_item);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                NewCarFilterBean.DataBean mData = getData().get(position);
                // The month goes in the name view and the year in the time view. An empty value
                // keeps the text the reused view already had.
                if (!TextUtils.isEmpty(mData.getMonth())){
                    mTvName.setText(mData.getMonth());
                }
                if (!TextUtils.isEmpty(mData.getYear())){
                    mTvTime.setText(mData.getYear());
                }

                // Checked entries get corner_bg_translucent_trans_blue3 and unchecked ones get
                // corner_bg_translucent_trans2. Both branches set a background, so reused rows
                // never keep the wrong one.
                if (mData.isCheck()){
                    itemView.setBackgroundResource(R.drawable.corner_bg_translucent_trans_blue3);
                }else {
                    itemView.setBackgroundResource(R.drawable.corner_bg_translucent_trans2);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row reports the position it was bound at, and the listener is
                        // fetched only when the tap happens.
                        getOnClickItem().onClickLike(position);
                    }
                });
            }
        }


    }
}
