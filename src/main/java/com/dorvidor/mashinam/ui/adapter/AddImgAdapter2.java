/*
 * Backs a grid of picked photos and videos followed by up to two add tiles, one for photos and one
 * for videos, with thirty items as the cap. getItemCount decides how many tiles exist from the
 * data size and maxReached, getItemViewType places those tiles after the media, and
 * onCreateViewHolder maps the three view types to holders. Every tap leaves through the
 * OnClickItem given to setOnClickItem: the add tiles call onAddPhoto or onAddVideo, a media item
 * calls onItemClick, and its close button calls onDelete.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.CameraImageBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AddImgAdapter2 extends MyAdapter<CameraImageBean> {

    public OnClickItem onClickItem;
    /**
     * View type numbers shared by getItemViewType and onCreateViewHolder, so the three must stay
     * distinct.
     */
    public int typeAddVideo = 3;
    public int typeAddPhoto = 2;
    public int typeImage = 1;
    /**
     * When true the video add tile is left out, so at most the photo add tile follows the media.
     */
    public boolean maxReached = false;

    public AddImgAdapter2(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any type other than the three below, which getItemViewType never returns.
        BaseAdapter<ViewHolder>.ViewHolder viewHolder = null;
        if (viewType == typeAddPhoto) {
            viewHolder = new ViewHolder2();
        } else if (viewType == typeImage) {
            viewHolder = new ViewHolder1();
        } else if (viewType == typeAddVideo) {
            viewHolder = new ViewHolder3();
        }
        return viewHolder;
    }

    public final class ViewHolder1 extends BaseAdapter<ViewHolder>.ViewHolder {

        private ShapeLinearLayout mClose = findViewById(R.id.sl_close);
        private ImageView mIvAvatar = findViewById(R.id.iv_avator);
        private IconFontTextView mIvPlay = findViewById(R.id.iv_play);

        private ViewHolder1() {
            super(R.layout.item_photo_video_list);
        }

        @Override
        public void onBindView(int position) {
            // Binds only when the index holds an entry; otherwise the reused holder keeps its
            // earlier image and listeners.
            if (getData() != null) {
                if (getData().size() > position) {
                    CameraImageBean bean = getData().get(position);
                    GlideApp.with(getContext())
                            .load(bean.getUrl())
                            .into(mIvAvatar);
                    // The icon shows only for video entries; setting GONE for the others matters
                    // because a holder that last showed a video is reused.
                    mIvPlay.setVisibility(bean.isVideo() ? View.VISIBLE : View.GONE);

                    mClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SingleClick
                        public void onClick(View v) {
                            onClickItem.onDelete(position);
                        }
                    });

                    // Both the item tap and the close tap pass the position captured at this bind.
                    itemView.setOnClickListener(v -> onClickItem.onItemClick(position));
                }
            }
        }
    }

    public final class ViewHolder2 extends BaseAdapter<ViewHolder>.ViewHolder {

        private ShapeLinearLayout mLineBox = findViewById(R.id.line_1);


        private ViewHolder2() {
            super(R.layout.item_car_photo);
        }

        @Override
        public void onBindView(int position) {
            mLineBox.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    onClickItem.onAddPhoto();
                }
            });
        }
    }

    public final class ViewHolder3 extends BaseAdapter<ViewHolder>.ViewHolder {

        private ShapeLinearLayout mLineBox = findViewById(R.id.line_1);


        private ViewHolder3() {
            super(R.layout.item_car_video);
        }

        @Override
        public void onBindView(int position) {
            mLineBox.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    onClickItem.onAddVideo();
                }
            });
        }
    }

    /**
     * With no data both add tiles show. Under thirty items the count adds both tiles, or only the
     * photo tile when maxReached, e.g. 5 items give 7, or 6 with maxReached. At thirty or more,
     * one fewer tile is added, so 30 items give 31, or 30 with maxReached.
     */
    @Override
    public int getItemCount() {
        if (getData() == null)
            return 2;
        if(maxReached){
            if (getData().size() < 30)
                return getData().size() + 1;
            else
                return getData().size();
        }
        if (getData().size() < 30)
            return getData().size() + 2;
        else
            return getData().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getData() == null) {
            // With no data the photo tile comes first and the video tile second.
            if (position == 0) {
                return typeAddPhoto;
            } else if (position == 1) {
                return typeAddVideo;
            } else {
                return typeImage;
            }
        }else {
            // Index 30 is checked before the size checks, so with 30 items and maxReached false,
            // the single extra slot at 30 becomes the video tile rather than a photo tile.
            if(position==30){// 上传的是30个 最大值
                if(maxReached){
                    return typeAddPhoto;
                }
                return typeAddVideo;
            }
            // Below thirty items the photo tile sits at index size and the video tile right after
            // it, e.g. 5 items put the photo tile at 5 and the video tile at 6.
            if(position==getData().size()){
                return typeAddPhoto;
            }
            if(position==getData().size()+1){
                return typeAddVideo;
            }
            return typeImage;
        }
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onItemClick(int position);

        void onAddPhoto();

        void onDelete(int position);

        void onAddVideo();
    }
}
