/*
 * Shows camera image entries as cards with a name, an image and a delete button. onBindView
 * chooses what each card shows from the entry's url, emptyUrl and check flag. Taps go to the
 * OnClickItem listener: a tap on the card reports onClickLike with the position, and a tap on the
 * delete icon reports onClickDelete with the position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CameraImageBean;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

public final class CameraImageListAdapter extends MyAdapter<CameraImageBean> {

    public OnClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * The listener is read only when a tap happens, so it can be set with setOnClickItem at any
     * time before the first tap.
     */
    public OnClickItem onClickItem;

    public interface OnClickItem {
        void onClickLike(int position);

        void onClickDelete(int position);
    }

    public CameraImageListAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CameraImageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private ShapeTextView mTvName;
        private RoundCornerImageView mIvAvator;
        private ImageView mIvDelete;

        {
            mTvName = findViewById(R.id.tv_get_name);
            mIvAvator = findViewById(R.id.iv_avator);
            mIvDelete = findViewById(R.id.iv_delete);
        }

        private ViewHolder() {
            super(R.layout.camera_image_list_item);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                CameraImageBean mData = getData().get(position);

                mTvName.setText(mData.getName());

                // An entry with a real url loads that image and is the only case that shows the
                // delete icon. For example, an entry with url "" and a non-empty emptyUrl shows
                // the emptyUrl image with the delete icon gone.
                if (!TextUtils.isEmpty(mData.getUrl())){
                    Glide.with(getContext())
                            .load(mData.getUrl())
                            .into(mIvAvator);
                    mIvDelete.setVisibility(View.VISIBLE);
                }else {
                    if (!TextUtils.isEmpty(mData.getEmptyUrl())){
                        Glide.with(getContext())
                                .load(mData.getEmptyUrl())
                                .into(mIvAvator);
                    }else {
                        // With neither url set, resource id 0 clears the image, so a reused card
                        // does not keep the previous entry's picture.
                        mIvAvator.setImageResource(0);
                    }
                    mIvDelete.setVisibility(View.GONE);
                }
                // Both branches set a background, so a card that once showed the selected style is
                // reset when it is rebound to an unchecked entry.
                if (mData.isCheck()){
                    itemView.setBackgroundResource(R.drawable.corner_bg_translucent_trans_blue);
                }else {
                    itemView.setBackgroundResource(R.drawable.corner_bg_translucent_trans);
                }

                // The card tap and the delete tap report the same bound position to different
                // listener methods.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        getOnClickItem().onClickLike(position);
                    }
                });
                mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnClickItem().onClickDelete(position);
                    }
                });
            }
        }


    }


}
