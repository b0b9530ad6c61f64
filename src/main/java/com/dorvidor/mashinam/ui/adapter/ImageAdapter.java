/*
 * Feeds a banner carousel from HomeAllBean entries, one full-size image per page. onCreateHolder
 * builds a bare ImageView in code rather than inflating a layout. onBindView loads the entry's url
 * field, passed through Utils.getUrl, into that view with Glide.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeAllBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<HomeAllBean> dataList) {
        super(dataList);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeAllBean data, int position, int size) {
        String imageUrl = data.getUrl();
        // The same drawable resource serves as the placeholder while loading and as the image
        // shown when the load fails.
        GlideApp.with(holder.itemView)
                .load(Utils.getUrl(imageUrl))
                .placeholder(2131231024)
                .error(2131231024)
                .into(holder.imageView);
    }

    /**
     * The holder's image view is the item view itself, because onCreateHolder creates no container
     * around it.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }

    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The image fills the whole page and is centre-cropped, so images of any aspect ratio
        // cover it without stretching.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }
}
