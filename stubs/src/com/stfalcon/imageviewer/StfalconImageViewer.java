// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer), which no registry serves: the members this app calls, written from its callers.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * Full-screen dialog paging through the images, opened at the start position; each page is an
 * ImageView filled by the ImageLoader. Back closes it. Zooming, swipe-to-dismiss and the opening
 * transition are not reproduced here.
 */
public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        Context context = builder.context;
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                builder.imageLoader.loadImage(imageView, builder.images.get(position));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.startPosition, false);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            if (!builder.hiddenStatusBar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * The animate argument is ignored in this stub; the library plays its opening animation only
     * when it is true.
     */
    public void show(boolean animate) {
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private boolean hiddenStatusBar = true;
        private boolean zooming = true;
        private boolean swipeToDismiss = true;
        private ImageView transitionView;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            this.hiddenStatusBar = value;
            return this;
        }

        public Builder<T> allowZooming(boolean value) {
            this.zooming = value;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean value) {
            this.swipeToDismiss = value;
            return this;
        }

        public Builder<T> withTransitionFrom(ImageView imageView) {
            this.transitionView = imageView;
            return this;
        }

        public StfalconImageViewer<T> show(boolean animate) {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show(animate);
            return viewer;
        }
    }
}
