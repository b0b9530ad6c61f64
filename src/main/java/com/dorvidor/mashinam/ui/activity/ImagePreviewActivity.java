/*
 * Shows one image in a full-screen pager: start() wraps the single URL or path in a list extra,
 * and initData reads that list back and hands it to ImagePagerAdapter, or closes the screen when
 * the list is missing or empty.
 */
package com.dorvidor.mashinam.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.ui.adapter.ImagePagerAdapter;
import com.dorvidor.mashinam.widget.PhotoViewPager;

import java.util.ArrayList;

/**
 *    desc   : 查看大图
 * Shows an image (a URL or a local path) full screen; a tap on it closes the screen.
 */
public final class ImagePreviewActivity extends MyActivity {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";

    public static void start(Context context, String url) {
        ArrayList<String> images = new ArrayList<>();
        images.add(url);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(INTENT_KEY_IN_IMAGE_LIST, images);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private PhotoViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.pager);
        // One image, so no page dots.
        findViewById(R.id.page_indicator).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        ArrayList<String> images = getStringArrayList(INTENT_KEY_IN_IMAGE_LIST);
        // A missing extra or an empty list closes the screen instead of leaving an empty pager.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        mViewPager.setAdapter(new ImagePagerAdapter(this, images));
    }
}
