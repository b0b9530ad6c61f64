/*
 * Shows a list of image paths or addresses as swipeable, zoomable full-screen pages, with one
 * PhotoView per entry, and closes the hosting activity when any page is tapped. instantiateItem
 * builds and loads each page, adds it to the container, and returns the view itself as the page
 * key. isViewFromObject and destroyItem both rely on that key.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.util.List;

/**
 *    desc   : 图片查看器适配器
 */
public final class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    public final Activity activity;
    public final List<String> imageUrlList;

    public ImagePagerAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        imageUrlList = list;
    }

    @Override
    public int getCount() {
        return imageUrlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object any) {
        // The identity check works because instantiateItem returns the same view it added to the
        // container.
        return view == any;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        PhotoView photoView = new PhotoView(activity);
        // 当前页面点击退出
        photoView.setOnClickListener(this);
        // Entries starting with "/storage" are treated as local file paths and loaded through a
        // file Uri. Anything else is handed to Glide as the string it is.
        if(imageUrlList.get(position).startsWith("/storage")){
            GlideApp.with(container.getContext())
                    .load(Uri.fromFile(new File(imageUrlList.get(position))))
                    .into(photoView);
        }else{
            GlideApp.with(container.getContext())
                    .load(imageUrlList.get(position))
                    .into(photoView);
        }

        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object any) {
        container.removeView((View) any);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // finish Activity
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
