/*
 * Lets the user pick one video and hands it back to the caller as an activity result. initData
 * queries MediaStore into mAllVideo, gives that list to a two-column grid adapter and switches the
 * hint layout between its empty and complete states. A tap on a cell, or a recording made through
 * CameraActivity, goes through finishWithResult, which puts the single VideoBean in an ArrayList
 * under the "videoList" extra and finishes. start registers the result callback on the calling
 * BaseActivity, and that callback chooses between onSelected and onCancel.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.databinding.VideoSelectItemBinding;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *    desc   : 选择视频
 * Lists the device's videos (MediaStore), newest first. A tap returns that video; the button
 * records a new one and returns it.
 */
public final class VideoSelectActivity extends MyActivity implements StatusAction {

    /**
     * finishWithResult writes this extra and the callback in start reads it back as a serializable
     * ArrayList.
     */
    private static final String INTENT_KEY_OUT_VIDEO_LIST = "videoList";

    public static void start(BaseActivity activity, OnVideoSelectListener listener) {
        // The listener is reached only through this result callback, so it must stay usable until
        // this activity finishes.
        activity.startActivityForResult(new Intent(activity, VideoSelectActivity.class), (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // The cast is unchecked because getSerializableExtra returns a plain Serializable;
            // finishWithResult stores an ArrayList of VideoBean under this key.
            @SuppressWarnings("unchecked")
            ArrayList<VideoBean> list = data == null ? null : (ArrayList<VideoBean>) data.getSerializableExtra(INTENT_KEY_OUT_VIDEO_LIST);
            // A back press gives neither RESULT_OK nor data, so it ends in onCancel, and so does a
            // missing or empty list.
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                listener.onSelected(list);
            } else {
                listener.onCancel();
            }
        });
    }

    /** A video recorded from this screen (VideoSelectCameraListener) is returned at once. */
    static void onCameraFile(VideoSelectActivity activity, File file) {
        // The duration is passed as 0 because the recorded file is not queried for its length; the
        // size is read from the file at this moment.
        activity.finishWithResult(new VideoBean(file.getPath(), 0, file.length()));
    }

    /**
     * loadVideos clears this list before filling it, so calling it again does not duplicate rows;
     * the adapter is given this same list.
     */
    private final ArrayList<VideoBean> mAllVideo = new ArrayList<>();

    private HintLayout mHintLayout;
    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingView;
    private VideoAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.video_select_activity;
    }

    @Override
    public void initView() {
        mHintLayout = findViewById(R.id.hintLayout);
        mRecyclerView = findViewById(R.id.video_list);
        mFloatingView = findViewById(R.id.add_button);

        // loadVideos calls mAdapter.setData, so the adapter must exist before it runs.
        mAdapter = new VideoAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mFloatingView.setImageResource(android.R.drawable.ic_menu_camera);
        mFloatingView.setContentDescription(LangManager.getString(R.string.video_select_record));
        // Clicks on the button arrive in onClick below.
        setOnClickListener(mFloatingView);
    }

    @Override
    public void initData() {
        setTitle(LangManager.getString(R.string.video_select_title));
        loadVideos();
    }

    /**
     * Reads the videos' paths, lengths and sizes, skipping entries whose file is gone. Without a media
     * provider or without permission the list stays empty.
     */
    private void loadVideos() {
        mAllVideo.clear();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION,
                MediaStore.MediaColumns.SIZE};
        // Only rows with a positive size are asked for, newest modification first;
        // try-with-resources closes the cursor even when an exception leaves the block.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.MediaColumns.SIZE + ">0", null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                // The column indexes are looked up once and reused for every row.
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION);
                int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    // isFile also rejects a path that names a directory.
                    if (path != null && new File(path).isFile()) {
                        mAllVideo.add(new VideoBean(path, cursor.getLong(durationIndex), cursor.getLong(sizeIndex)));
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        mAdapter.setData(mAllVideo);
        // The empty state covers both a device without videos and a query stopped by
        // SecurityException.
        if (mAllVideo.isEmpty()) {
            showEmpty();
        } else {
            showComplete();
        }
    }

    private void finishWithResult(VideoBean bean) {
        // A one-item list is sent because the result contract read in start is a list.
        ArrayList<VideoBean> list = new ArrayList<>();
        list.add(bean);
        // setResult must come before finish so that the caller's callback sees RESULT_OK and the
        // list.
        setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_VIDEO_LIST, list));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == mFloatingView) {
            // The recording comes back through VideoSelectCameraListener, built around this
            // activity.
            CameraActivity.start(this, true, new VideoSelectCameraListener(this));
        }
    }

    @Override
    public HintLayout getHintLayout() {
        // StatusAction uses this layout for the showEmpty and showComplete calls in loadVideos.
        return mHintLayout;
    }

    /** Two videos a row: the first frame, the file name and the length. */
    private final class VideoAdapter extends MyAdapter<VideoBean> {

        private VideoAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
            // The span count of 2 sets how many cells share a row.
            return new GridLayoutManager(context, 2);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(VideoSelectItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        private final class ViewHolder extends BaseAdapter.ViewHolder {

            private final VideoSelectItemBinding mBinding;

            private ViewHolder(VideoSelectItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
                // A tap chooses the video, so there is nothing to tick.
                mBinding.selectCheckBox.setVisibility(View.GONE);
                itemView.setOnClickListener(v -> {
                    // The position is read at click time, not captured at bind time, so a holder
                    // reused for another row returns the right video; NO_POSITION means the holder
                    // has no current row and the click is dropped.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        finishWithResult(getItem(position));
                    }
                });
            }

            @Override
            public void onBindView(int position) {
                VideoBean bean = getItem(position);
                // Glide is given the local video path and puts a still from it into the thumbnail.
                GlideApp.with(getContext())
                        .load(bean.getVideoPath())
                        .into(mBinding.thumbImage);
                mBinding.titleText.setText(new File(bean.getVideoPath()).getName());
                // Integer division drops the leftover milliseconds, so 75999 ms still shows 01:15;
                // minutes are not capped at 59, so 80 minutes show as 80:00.
                long seconds = bean.duration / 1000;
                // e.g. 75000 ms shows as 01:15.
                mBinding.durationText.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
            }
        }
    }

    /**
     * One chosen video. duration is in milliseconds, 0 when unknown; size is in bytes.
     */
    public static final class VideoBean implements Serializable {

        /**
         * The fields are final and set only in the constructor; Serializable lets the bean travel
         * in the result Intent.
         */
        private final String videoPath;
        private final long duration;
        private final long videoSize;

        public VideoBean(String videoPath, long duration, long videoSize) {
            this.videoPath = videoPath;
            this.duration = duration;
            this.videoSize = videoSize;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public long getVideoSize() {
            return videoSize;
        }
    }

    /**
     * The chosen videos.
     */
    public interface OnVideoSelectListener {

        /**
         * As finishWithResult builds it, the list holds exactly one video.
         */
        void onSelected(List<VideoBean> data);

        /** Closed without choosing. */
        default void onCancel() {
        }
    }
}
