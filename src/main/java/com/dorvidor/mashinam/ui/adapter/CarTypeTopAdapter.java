/*
 * Binds NewCarFilterBean.DataBean entries into rows that show one name, styled by the entry's
 * check flag. onBindView sets the text and then switches the background and text colour between a
 * checked and an unchecked style. A tap sends the row's position to the OnClickItem listener.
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

public final class CarTypeTopAdapter extends MyAdapter<NewCarFilterBean.DataBean> {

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


    public CarTypeTopAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CarTypeTopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;

        {
            mTvName = findViewById(R.id.tv_get_name);
        }

        private ViewHolder() {
            super(R.layout.car_type_top_item);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                NewCarFilterBean.DataBean mData = getData().get(position);

                // An empty name keeps the text the reused view already had.
                if (!TextUtils.isEmpty(mData.getName())){
                    mTvName.setText(mData.getName());
                }

                // Checked names get the textview_blue background and a text colour from a fixed
                // numeric resource id. Unchecked names drop the background by passing resource id
                // 0 and turn black, so both parts of the style are reset on rebind.
                if (mData.isCheck()){
                    mTvName.setBackgroundResource(R.drawable.textview_blue);
                    mTvName.setTextColor(getResources().getColor(2131099706));
                }else {
                    mTvName.setBackgroundResource(0);
                    mTvName.setTextColor(getResources().getColor(R.color.black));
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
