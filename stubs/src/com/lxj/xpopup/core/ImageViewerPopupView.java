// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the image list, opened at the given position. Pages are loaded through
 * the XPopupImageLoader; a tap on a picture dismisses, an index label shows "n/total" and the
 * optional save button copies the current picture (from getImageFile) into the app's pictures
 * folder. Its views are built in code.
 */
public class ImageViewerPopupView extends BasePopupView {

    /** The viewer's page-change listener, also reachable under this nested name. */
    public interface OnSrcViewUpdateListener extends com.lxj.xpopup.interfaces.OnSrcViewUpdateListener {
    }

    private final List<Object> urls = new ArrayList<>();
    private int position;
    private ImageView srcView;
    private XPopupImageLoader imageLoader;
    private com.lxj.xpopup.interfaces.OnSrcViewUpdateListener srcViewUpdateListener;
    private boolean isShowSaveBtn = true;
    private HackyViewPager pager;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        // Unlike XPopup, which opens the viewer out of srcView's bounds and closes it back into
        // them with an animation, this stub uses srcView only as a check before calling the
        // page-change listener.
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(com.lxj.xpopup.interfaces.OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        PhotoViewContainer container = new PhotoViewContainer(context);
        container.setBackgroundColor(Color.BLACK);

        pager = new HackyViewPager(context);
        container.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setPadding(pad, pad, pad, pad);
        indexText.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        container.addView(indexText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));

        if (isShowSaveBtn) {
            TextView saveText = new TextView(context);
            saveText.setText("保存");
            saveText.setTextColor(Color.WHITE);
            saveText.setPadding(pad, pad, pad, pad);
            saveText.setOnClickListener(v -> save(urls.get(pager.getCurrentItem())));
            container.addView(saveText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        }

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int index) {
                PhotoView photoView = new PhotoView(parent.getContext());
                photoView.setOnClickListener(v -> dismiss());
                parent.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), photoView);
                }
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int index, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                indexText.setText((index + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null && srcView != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        pager.setCurrentItem(position, false);
        indexText.setText((position + 1) + "/" + urls.size());
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    private void save(Object uri) {
        Context context = getContext().getApplicationContext();
        new Thread(() -> {
            boolean saved = false;
            File source = imageLoader == null ? null : imageLoader.getImageFile(context, uri);
            if (source != null) {
                // Unlike XPopup, which asks for storage permission and saves the picture into the
                // shared photo album, this stub copies the file into the app's own external
                // pictures folder, or its internal files folder when that is null, without asking
                // for any permission.
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = context.getFilesDir();
                }
                File target = new File(dir, System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    saved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean result = saved;
            post(() -> Toast.makeText(context, result ? "已保存" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
