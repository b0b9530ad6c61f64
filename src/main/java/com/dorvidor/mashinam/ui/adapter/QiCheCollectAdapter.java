/*
 * Lists CarBean entries with a name, a price range and a cover image. Holders look up their views
 * when created, and onBindView fills them, clearing each field when the item has no value for it.
 * The adapter has no setter for the listener, so callers assign the public clickListener field
 * directly before rows are tapped. A tap calls onClickLike with the bound position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseAdapter;

public final class QiCheCollectAdapter extends MyAdapter<CarBean> {

    public OnClickItem clickListener;
    public String language="ug";

    public QiCheCollectAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QiCheCollectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheCollectAdapter.ViewHolder();
    }

    public interface OnClickItem {
        void onClickLike(int index);
        void onDeleteItem(int index);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private NumberTextView mTvPrice;
        private ImageView mIvAvator;

        private ViewHolder() {
            super(2131558678);

            mTvName = findViewById(R.id.tvName);
            mTvPrice = findViewById(R.id.tvPrice);
            mIvAvator = findViewById(R.id.ivAvator);

        }

        @Override
        public void onBindView(int position) {
            // Returns early for null data or a position outside the list.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            CarBean data =  getData().get(position);
            // A null or empty name clears the text so a reused row shows no old name.
            if (!TextUtils.isEmpty(data.getName())) {
                mTvName.setText(data.getName());
            } else {
                mTvName.setText("");
            }
            // The range is shown only when both ends are present: "10" and "15" give "10-15". If
            // either end is empty, the field is cleared.
            if (!TextUtils.isEmpty(data.getMin_price()) && !TextUtils.isEmpty(data.getMax_price())) {
                mTvPrice.setText(data.getMin_price() + "-" + data.getMax_price());
            } else {
                mTvPrice.setText("");
            }

            // The cover value goes through Utils.getUrl before loading.
            if (!TextUtils.isEmpty(data.getCover_url())) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(data.getCover_url()))
                        .into(mIvAvator);
            } else {
                // Clearing cancels any pending load and removes the previous item's picture from a
                // reused row.
                GlideApp.with(getContext()).clear(mIvAvator);
            }

            // The lambda keeps this bind's position and passes it to onClickLike.
            itemView.setOnClickListener(view -> clickListener.onClickLike(position));

        }
    }
}
