/*
 * Shows a list of CarChaceBean entries, each row with a name, a price and a check icon chosen from
 * the model's isCheck flag. The adapter only renders: a tap on a row reports its position to the
 * OnClickItem set through setClickListener, and the adapter itself never changes isCheck.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CarPkChaceBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;

/**
 * 描述:  比对列表的 Adapter
 */

public final class QiChePkCheckAdapter extends MyAdapter<CarPkChaceBean.CarChaceBean> {
    public QiChePkCheckAdapter(Context context) {
        super(context);
    }

    public OnClickItem clickListener;
    /**
     * Read on every bind. Exactly "ug" gives right-to-left titles and any other value gives
     * left-to-right, so a change takes effect on the next bind.
     */
    public String languageCode = "ug";


    @NonNull
    @Override
    public QiChePkCheckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {
        private TextView mTvTitle;
        private NumberTextView mTvPrice;
        private ImageView mCheckBox;

        private ViewHolder() {
            super(2131558705);
            mTvTitle = findViewById(2131363020);
            mTvPrice = findViewById(R.id.mTvPrice);
            mCheckBox = findViewById(R.id.mCheckBox);
        }

        @Override
        public void onBindView(int position) {
            // Returns without touching the views when data is null or the position is past the
            // end, so the row keeps whatever it showed before.
            if (getData() == null || getData().size() <= position) return;
            CarPkChaceBean.CarChaceBean model = getData().get(position);
            if (languageCode.equals("ug")) {
                mTvTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                mTvTitle.setTextDirection(View.TEXT_DIRECTION_LTR);
            }

            mTvTitle.setText(model.getCarName());
            mTvPrice.setText(model.getCarPrice());
            // Both branches set an icon, so a recycled holder never keeps the previous row's check
            // state.
            if(model.isCheck()){
                mCheckBox.setImageResource(2131230891);
            }else{
                mCheckBox.setImageResource(2131230907);
            }
            // A new listener replaces the old one on every bind and captures this bind's position.
            // setClickListener must be called before any row is tapped, because the listener is
            // invoked without a null check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickLike(position);
                }
            });
        }
    }

    public void setClickListener(OnClickItem clickListener) { this.clickListener = clickListener;}
    public interface OnClickItem {
        void onClickLike(int position);
    }

}
