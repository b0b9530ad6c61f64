package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.ui.adapter.ImageSelectAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *    desc   : 选择图片
 * Lists the device's pictures (MediaStore), newest first, and hands the chosen file paths back to
 * the listener given to start(). With a limit of 1 a tap returns at once; otherwise taps tick up to
 * the limit and the button returns them. With nothing ticked the button takes a photo instead.
 */
public final class ImageSelectActivity extends MyActivity implements StatusAction {

    private static final String INTENT_KEY_IN_MAX_SELECT = "amount";
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    /** One image. */
    public static void start(BaseActivity activity, OnPhotoSelectListener listener) {
        start(activity, 1, listener);
    }

    /**
     * maxSelect below 1 (the caller's list is already full) opens nothing.
     */
    public static void start(BaseActivity activity, int maxSelect, OnPhotoSelectListener listener) {
        if (maxSelect < 1) {
            return;
        }
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                listener.onSelected(list);
            } else {
                listener.onCancel();
            }
        });
    }

    /**
     * A photo taken from this screen (ImageSelectCameraListener). With a limit of 1 it is returned
     * at once; otherwise it goes to the top of the list, ticked while there is room.
     */
    static void onCameraFile(ImageSelectActivity activity, File file) {
        String path = file.getPath();
        if (activity.mMaxSelect == 1) {
            activity.finishWithResult(new ArrayList<>(Collections.singletonList(path)));
            return;
        }
        activity.mAllImage.add(0, path);
        if (activity.mSelectImage.size() < activity.mMaxSelect) {
            activity.mSelectImage.add(path);
        }
        activity.mAdapter.setData(activity.mAllImage);
        activity.showComplete();
        activity.updateButton();
    }

    private int mMaxSelect = 1;
    /** Paths in the order they were ticked; the adapter reads it for its ticks. */
    private final ArrayList<String> mSelectImage = new ArrayList<>();
    private final ArrayList<String> mAllImage = new ArrayList<>();

    private HintLayout mHintLayout;
    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingView;
    private ImageSelectAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.image_select_activity;
    }

    @Override
    public void initView() {
        mHintLayout = findViewById(R.id.hintLayout);
        mRecyclerView = findViewById(R.id.list);
        mFloatingView = findViewById(R.id.add_button);

        mAdapter = new ImageSelectAdapter(this, mSelectImage);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter's holders have no click of their own: each row is wired as it is attached.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int position = mRecyclerView.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
        setOnClickListener(mFloatingView);
    }

    @Override
    public void initData() {
        mMaxSelect = getInt(INTENT_KEY_IN_MAX_SELECT, 1);
        setTitle(LangManager.getString(R.string.image_select_title));
        loadImages();
        updateButton();
    }

    /**
     * Reads the pictures' file paths, skipping entries whose file is gone. Without a media
     * provider or without permission the list stays empty.
     */
    private void loadImages() {
        mAllImage.clear();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.MediaColumns.SIZE + ">0", null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    if (path != null && new File(path).isFile()) {
                        mAllImage.add(path);
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        mAdapter.setData(mAllImage);
        if (mAllImage.isEmpty()) {
            showEmpty();
        } else {
            showComplete();
        }
    }

    private void onItemClick(int position) {
        String path = mAdapter.getItem(position);
        if (mMaxSelect == 1) {
            finishWithResult(new ArrayList<>(Collections.singletonList(path)));
            return;
        }
        if (mSelectImage.contains(path)) {
            mSelectImage.remove(path);
        } else if (mSelectImage.size() < mMaxSelect) {
            mSelectImage.add(path);
        } else {
            toast(String.format(LangManager.getString(R.string.image_select_max_hint), mMaxSelect));
            return;
        }
        mAdapter.notifyItemChanged(position);
        updateButton();
    }

    /** The button returns the ticked images, or takes a photo while none is ticked. */
    private void updateButton() {
        mFloatingView.setImageResource(mSelectImage.isEmpty() ? android.R.drawable.ic_menu_camera
                : android.R.drawable.ic_menu_send);
        mFloatingView.setContentDescription(mSelectImage.isEmpty() ? LangManager.getString(R.string.image_select_camera)
                : String.format(LangManager.getString(R.string.image_select_done), mSelectImage.size(), mMaxSelect));
    }

    private void finishWithResult(ArrayList<String> list) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, list));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == mFloatingView) {
            if (mSelectImage.isEmpty()) {
                CameraActivity.start(this, new ImageSelectCameraListener(this));
            } else {
                finishWithResult(new ArrayList<>(mSelectImage));
            }
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * The picked paths, in the order they were ticked.
     */
    public interface OnPhotoSelectListener {

        void onSelected(List<String> data);

        /** Closed without choosing. */
        default void onCancel() {
        }
    }
}
