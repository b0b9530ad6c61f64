/*
 * Binds a list of strings into grid cells that each show the string as a label and an image loaded
 * from it. onCreateViewHolder inflates biaozhi_item for every cell, and onBindView fills the label
 * and image for one position. A tap on a cell is passed to the listener held in onClickItem as the
 * tapped position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.hjq.base.BaseAdapter;

public final class BiaoZhiGridAdapter extends MyAdapter<String> {

    public OnClickItem getOnClickItem() {
        return onClickItem;
    }

    /**
     * This class has no setter, so the listener is assigned through this public field.
     */
    public OnClickItem onClickItem;

    public interface OnClickItem {
        void onClickLike(int position);
    }

    public BiaoZhiGridAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BiaoZhiGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private ImageView mIvAvator;

        {
            mTvName = findViewById(R.id.tv_get_name);
            mIvAvator = findViewById(R.id.iv_avator);
        }

        private ViewHolder() {
            super(R.layout.biaozhi_item);
        }

        @Override
        public void onBindView(int position) {
            // Positions outside the current data are skipped, so such a holder keeps whatever it
            // showed and whatever listener it had before.
            if (getData() != null && getData().size() > position) {
                String mData = getData().get(position);
                // An empty string clears the label, but the image load below still runs
                // for it.
                if (!TextUtils.isEmpty(mData)){
                    mTvName.setText(mData);
                } else {
                    mTvName.setText("");
                }
                // The raw string goes through Utils.getUrl, and Glide loads the result into the
                // image view.
                GlideApp.with(getContext())
                        .load(Utils.getUrl(mData))
                        .into(mIvAvator);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured when the row is bound. The listener is fetched
                        // only when the tap happens, so a listener assigned after binding still
                        // receives the tap.
                        getOnClickItem().onClickLike(position);
                    }
                });
            }
        }


    }


}
