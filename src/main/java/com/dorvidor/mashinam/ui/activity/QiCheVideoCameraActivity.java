/*
 * Records or picks videos of a vehicle in four ordered segments and returns one video path to the
 * caller through the activity result. A 0-based index, currentPostion, selects the segment. A
 * finished camera take of at least 5 seconds is stored in the matching field video1..video4,
 * setVideoData refreshes the slot labels, and the index moves on so startGif shows the next guide.
 * Tapping a tab either shows that slot's guide or loops its stored clip, with a polled progress
 * bar. Submit merges the stored clips in slot order into one file, while a gallery pick returns
 * the picked file's path directly.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.CacheDataManager;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.UriUtils;
import com.dorvidor.mashinam.helper.VideoUtils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.shehuan.niv.NiceImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.shouheng.icamera.CameraView;
import me.shouheng.icamera.listener.CameraOpenListener;
import me.shouheng.icamera.listener.CameraVideoListener;

import org.json.JSONObject;

public class QiCheVideoCameraActivity extends MyActivity

{

    private CameraView mCameraView;
    private VideoView mVideoView;
    private ShapeImageView mCameraBtn;
    private ProgressBar mProgressBar;
    /**
     * Time boxes, titles and time labels 1..4 each belong to one segment slot. A slot shows its
     * title while it has no clip and its time box with the clip's seconds once it has one.
     */
    private ShapeLinearLayout mTvTimeBox1;
    private ShapeLinearLayout mTvTimeBox2;
    private ShapeLinearLayout mTvTimeBox3;
    private ShapeLinearLayout mTvTimeBox4;
    private ShapeTextView mTvTitle1;
    private ShapeTextView mTvTitle2;
    private ShapeTextView mTvTitle3;
    private ShapeTextView mTvTitle4;
    private ShapeTextView mTvVideoClear;
    private ShapeTextView mTvVideTime1;
    private ShapeTextView mTvVideTime2;
    private ShapeTextView mTvVideTime3;
    private ShapeTextView mTvVideTime4;
    /**
     * Label strings keyed by name, loaded in initData. Every read uses optString, so a missing key
     * does not throw.
     */
    private JSONObject appfonts;
    private RelativeLayout mVideoPlayerBox;
    private TextView mTvVideoTitle;
    private ShapeTextView mTvSubmit;
    private TextView mTvMiNiTitle1, mTvMiNiTitle2, mTvMiNiTitle3, mTvMiNiTitle4;
    /**
     * One guide image per slot. startGif makes at most one of them visible at a time.
     */
    private NiceImageView mIvGif1, mIvGif2, mIvGif3,mIvGif4;
    /**
     * Maximum recording length in seconds. It sets the camera limit in initCamera (15 becomes
     * 15000 ms) and the upper bound of the on-screen timer in runnable2.
     */
    private int videoSeconds=15;

    /**
     * Returns the length in whole seconds, truncated: a duration of 7900 ms gives 7. Any failure
     * is caught and yields 0, so callers read 0 for an unreadable file; this includes a missing
     * duration string that makes parseInt throw. The retriever is released in the finally block on
     * both paths.
     */
    public static int getLocalVideoDuration(String videoPath) {
        int duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Binds every view field and routes clicks on the listed ids to onClick. It must run before
     * initCamera and before any method that touches these fields.
     */
    private void init() {
        mCameraView = findViewById(R.id.camera_view);
        mCameraBtn = findViewById(R.id.btn_camera_start);
        mIvGif1 = findViewById(R.id.iv_gif_1);
        mIvGif2 = findViewById(R.id.iv_gif_2);
        mIvGif3 = findViewById(R.id.iv_gif_3);
        mIvGif4 = findViewById(R.id.iv_gif_4);
        mTvTitle1 = findViewById(R.id.tv_title_1);
        mTvTitle2 = findViewById(R.id.tv_title_2);
        mTvTitle3 = findViewById(R.id.tv_title_3);
        mTvTitle4 = findViewById(R.id.tv_title_4);

        mTvTimeBox1 = findViewById(R.id.tv_time_box_1);
        mTvTimeBox2 = findViewById(R.id.tv_time_box_2);
        mTvTimeBox3 = findViewById(R.id.tv_time_box_3);
        mTvTimeBox4 = findViewById(R.id.tv_time_box_4);

        mTvVideTime1 = findViewById(R.id.tv_vide_time_1);
        mTvVideTime2 = findViewById(R.id.tv_vide_time_2);
        mTvVideTime3 = findViewById(R.id.tv_vide_time_3);
        mTvVideTime4 = findViewById(R.id.tv_vide_time_4);
        mProgressBar = findViewById(R.id.progressBar);
        mVideoPlayerBox = findViewById(R.id.video_player_box);
        mVideoView = findViewById(R.id.videoView);
        mTvVideoTitle = findViewById(R.id.tv_video_title);
        mTvSubmit = findViewById(R.id.btn_submit);
        mTvVideoClear = findViewById(R.id.tv_video_clear);
        mTvMiNiTitle1 = findViewById(R.id.mini_title_1);
        mTvMiNiTitle2 = findViewById(R.id.mini_title_2);
        mTvMiNiTitle3 = findViewById(R.id.mini_title_3);
        mTvMiNiTitle4 = findViewById(R.id.mini_title_4);
        mTvRecordTime = findViewById(R.id.tv_record_time);
        // The tab and select buttons are not kept in fields; their ids only reach onClick.
        setOnClickListener(R.id.btn_camera_start, R.id.btn_submit, R.id.tv_live_sheet_tab_1,
                R.id.tv_live_sheet_tab_2,
                R.id.tv_live_sheet_tab_3,
                R.id.tv_live_sheet_tab_4, R.id.tv_video_clear, R.id.btn_video_select);
    }

    /**
     * Sets the duration cap before opening, so takes are limited to videoSeconds. An open failure
     * only shows a toast; onResume opens the camera again if it is still closed.
     */
    private void initCamera() {

        mCameraView.setVideoDuration(videoSeconds*1000);

        mCameraView.openCamera(new CameraOpenListener() {
            @Override
            public void onCameraOpenError(@NonNull Throwable throwable) {
                toast(appfonts.optString("choose_the"));
            }

            @Override
            public void onCameraOpened(int i) {

            }
        });
    }

    /**
     * Stored clip per slot, null while the slot is empty. Slot index 0..3 maps to video1..video4,
     * and submit merges them in that order.
     */
    private File video1, video2, video3, video4;
    /**
     * Selected slot, 0-based. Recording, clearing and playback all act on this slot.
     */
    private int currentPostion = 0;
    private Handler handler = new Handler();
    /**
     * Once posted, this runs every 500 ms and turns the playback position into a 0..100
     * percentage: 3000 ms of 12000 ms gives 3000*100/12000 = 25. It reposts itself even when
     * nothing is playing, and only onDestroy removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 在这里执行轮询任务
            if (mVideoView.isPlaying()) {
                int duration = mVideoView.getDuration();
                int current = mVideoView.getCurrentPosition();
                int progress = current * 100 / duration;
                mProgressBar.setProgress(progress);
            }
            // 延迟一段时间后再次执行轮询任务
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Shows the player box and plays the clip of the current slot. The caller must have checked
     * that this slot's file is non-null; each tab case in onClick does so first.
     */
    private void playVideo() {
        mVideoPlayerBox.setVisibility(View.VISIBLE);
        // A hidden MediaController is attached so that no playback controls appear over the clip.
        MediaController mediaController = new MediaController(this);
        mediaController.setVisibility(View.GONE);
        mVideoView.setMediaController(mediaController);
        // Restarting on completion and setting looping makes the clip repeat until startGif calls
        // stopPlayback.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });
        switch (currentPostion) {
            case 0:
                mTvVideoTitle.setText(appfonts.optString("vehicle_appearance"));
                mVideoView.setVideoURI(Uri.parse(video1.getPath()));
                mVideoView.start();
                break;
            case 1:
                mTvVideoTitle.setText(appfonts.optString("car_interior"));
                mVideoView.setVideoURI(Uri.parse(video2.getPath()));
                mVideoView.start();
                break;
            case 2:
                mTvVideoTitle.setText(appfonts.optString("nacelle"));
                mVideoView.setVideoURI(Uri.parse(video3.getPath()));
                mVideoView.start();
                break;
            case 3:
                mTvVideoTitle.setText(appfonts.optString("trunk"));
                mVideoView.setVideoURI(Uri.parse(video4.getPath()));
                mVideoView.start();
                break;
        }
        //更新视频进度条
        handler.postDelayed(runnable, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiche_video_camera_layout;
    }

    /**
     * initCamera reads mCameraView, so init must bind the views first.
     */
    @Override
    public void initView() {
        init();
        initCamera();
    }

    /**
     * Loads the labels before setAppFonts runs, because setAppFonts and the later toasts read
     * appfonts.
     */
    @Override
    public void initData() {
        appfonts = SharedPreferencesUtils.getCssJson(getContext());


        // Glide loads the four guide drawables into their image views.
        GlideApp.with(getContext()).load(getResources().getDrawable(R.drawable.bg_gif_1)).into(mIvGif1);
        GlideApp.with(getContext()).load(getResources().getDrawable(R.drawable.bg_gif_2)).into(mIvGif2);
        GlideApp.with(getContext()).load(getResources().getDrawable(R.drawable.bg_gif_3)).into(mIvGif3);
        GlideApp.with(getContext()).load(getResources().getDrawable(R.drawable.bg_gif_4)).into(mIvGif4);

        // Starts on slot 1, matching the initial currentPostion of 0.
        startGif(1);
        setAppFonts();
    }


    /**
     * Does nothing if the labels could not be loaded, so the layout's own texts stay in place.
     */
    private void setAppFonts() {
        if (appfonts != null) {
            getTitleBar().setTitle(appfonts.optString("video"));
            mTvTitle1.setText(appfonts.optString("vehicle_appearance"));
            mTvTitle2.setText(appfonts.optString("car_interior"));
            mTvTitle3.setText(appfonts.optString("nacelle"));
            mTvTitle4.setText(appfonts.optString("trunk"));

            mTvMiNiTitle1.setText(appfonts.optString("vehicle_appearance"));
            mTvMiNiTitle2.setText(appfonts.optString("car_interior"));
            mTvMiNiTitle3.setText(appfonts.optString("nacelle"));
            mTvMiNiTitle4.setText(appfonts.optString("trunk"));
            mTvSubmit.setText(appfonts.optString("complete"));
            mTvVideoClear.setText(appfonts.optString("to_shoot"));

        }
    }

    // startActivityForResult 方法执行后的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data falls through and does nothing.
        if (resultCode == RESULT_OK && data != null) {

            switch (requestCode) {
                // Request 112 is the gallery pick started from the btn_video_select case in
                // onClick.
                case 112:
                    Uri selectedVideoUri = data.getData();
                    // A loading dialog is shown while the content URI is turned into a file path.
                    showDialog();
                    String videoPath = UriUtils.getPathFromUri(this, selectedVideoUri);
                    hideDialog();
                    if (!TextUtils.isEmpty(videoPath)) {
                        Intent intent = new Intent();
                        // Returns the picked file unchanged under the same "video" extra that
                        // submit uses, with no merge and no length check.
                        intent.putExtra("video", videoPath);

                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // An empty path keeps the activity open and shows an error toast.
                        toast(getResources().getString(R.string.tk));
                    }
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the camera while the activity is in the background; no listener is needed for
        // this.
        mCameraView.closeCamera(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens the camera only if the view is bound and the camera is not already open.
        if (mCameraView!=null&&!mCameraView.isCameraOpened()) {
            mCameraView.openCamera(null);
        }
    }

    private TextView mTvRecordTime;
    private Handler handler2 = new Handler();
    /**
     * Seconds shown by the record timer; clearRecordTime resets it to 0.
     */
    private int seconds=0;
    /**
     * Ticks once a second, starting one second after recording begins. Each tick shows the count
     * padded to two digits: 7 gives 00:07s and 12 gives 00:12s. With videoSeconds = 15 it shows 0
     * through 15 (16 ticks), and on the next tick, when seconds is 16, it clears itself.
     */
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            // 在这里执行轮询任务
            if (seconds<=videoSeconds) {
                if (seconds<10){
                    mTvRecordTime.setText("00:0"+seconds+"s");
                }else{
                    mTvRecordTime.setText("00:"+seconds+"s");
                }
                seconds++;
                // 延迟一段时间后再次执行轮询任务
                handler2.postDelayed(this, 1000);
            }else{
                clearRecordTime();
            }
        }
    };

    @SingleClick
    @Override
    public void onClick(View view) {
        File video=null;
        switch (view.getId()) {
            // One button toggles: during a recording it stops the recording; otherwise it starts a
            // new take.
            case R.id.btn_camera_start:
                if (isCameraRecording) {
                    mCameraView.stopVideoRecord();
                } else {
                    // Refuses to record while a stored clip is playing in the player box.
                    if (mVideoView.isPlaying()) {
                        return;
                    }
                    // The name is VID followed by the current time in milliseconds, so each take
                    // gets its own file in the cache directory.
                    video = new File(CacheDataManager.getOrCreateDir(getContext(), "Mashinam") + "VID" + System.currentTimeMillis() + ".mp4");
                    mCameraView.startVideoRecord(video, new CameraVideoListener() {
                        @Override
                        public void onVideoRecordStart() {
                            // The recording flag blocks submit and the gallery pick, and switches
                            // this button to stop.
                            isCameraRecording = true;
                            mCameraBtn.getShapeDrawableBuilder().setSolidColor(Color.TRANSPARENT).intoBackground();
                            mCameraBtn.setImageResource(R.drawable.icon_stop);
                            mTvRecordTime.setVisibility(View.VISIBLE);
                            // The first tick comes one second after the start and shows 00:00s.
                            handler2.postDelayed(runnable2, 1000);
                        }

                        @Override
                        public void onVideoRecordStop(@NonNull File file) {
                            // Resets the button and the timer before checking the take, so they
                            // reset even when the take is rejected.
                            isCameraRecording = false;
                            mCameraBtn.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_F4F5F8)).intoBackground();
                            mCameraBtn.setImageResource(0);
                            clearRecordTime();
                            int durationSeconds = getLocalVideoDuration(file.getPath());
                            // Takes shorter than 5 whole seconds are refused and nothing is
                            // stored. A 4.9 s take truncates to 4 and is refused, and so is an
                            // unreadable file, which reads as 0.
                            if (durationSeconds < 5) {
                                toast(getResources().getString(R.string.video_time_tip));
                                return;
                            }
                            // Stores the take in the current slot and replaces any clip already
                            // there.
                            switch (currentPostion) {
                                case 0:
                                    video1 = file;
                                    break;
                                case 1:
                                    video2 = file;
                                    break;
                                case 2:
                                    video3 = file;
                                    break;
                                case 3:
                                    video4 = file;
                                    break;
                            }
                            // Refreshes the labels of all four slots, not only the one just
                            // filled.
                            setVideoData();
                            // Moves to the next slot after a kept take; startGif takes the 1-based
                            // number, hence +1. On slot 3 the index stays put, so a further take
                            // replaces video4.
                            if (currentPostion<3){
                                currentPostion++;
                                startGif(currentPostion+1);
                            }
                        }

                        @Override
                        public void onVideoRecordError(@NonNull Throwable throwable) {
                            // The error path resets the button and the timer like a stop but
                            // stores nothing.
                            isCameraRecording = false;
                            mCameraBtn.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_F4F5F8)).intoBackground();
                            mCameraBtn.setImageResource(0);
                            clearRecordTime();
                            toast(getResources().getString(R.string.tk));
                        }
                    });

                }
                break;
            case R.id.btn_video_select:
                if (isCameraRecording) {
                    toast(getResources().getString(R.string.video_recording_tip));
                    return;
                }
                // Asks for storage and camera permissions together before opening the picker.
                XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The picker opens only when every requested permission is
                                // granted; a partial grant does nothing.
                                if (all) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_GET_CONTENT);
                                    // The request code 112 must match the case in
                                    // onActivityResult.
                                    intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");//type is video/*
                                    startActivityForResult(intent, 112);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent denial also opens the app's permission settings
                                // page.
                                if (never) {
                                    toast(getResources().getString(R.string.tk_notify));
                                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(QiCheVideoCameraActivity.this, permissions);

                                } else {
                                    toast(getResources().getString(R.string.tk_notify));
                                }
                            }
                        });
                break;


            case R.id.btn_submit:
                if (isCameraRecording) {
                    toast(getResources().getString(R.string.video_recording_tip));
                    return;
                }
                // Collects only the filled slots, in slot order, so gaps are skipped: clips in
                // slots 1 and 3 give a two-part list.
                List<String> videos = new ArrayList();
                if (video1 != null) {
                    videos.add(video1.getPath());
                }
                if (video2 != null) {
                    videos.add(video2.getPath());
                }
                if (video3 != null) {
                    videos.add(video3.getPath());
                }
                if (video4 != null) {
                    videos.add(video4.getPath());
                }
                // With no clips at all, the activity finishes without setting a result.
                if (video1 == null && video2 == null && video3 == null && video4 == null) {
                    finish();
                    return;
                }
                // The output name is fixed, so every submit targets the same path in the cache
                // directory.
                String videoPath = CacheDataManager.getOrCreateDir(getContext(), "Mashinam") + "myCar.mp4";
                try {
                    // On an IOException the activity stays open and shows an error toast.
                    VideoUtils.mergeVideos(videos, videoPath);
                    Intent intent = new Intent();
                    intent.putExtra("video", videoPath);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.tk));
                }
                break;
            // Empties the current slot and shows its guide again; startGif also swaps the time box
            // back to the title. The index does not change, so the next take refills this slot.
            case R.id.tv_video_clear:
                switch (currentPostion) {
                    case 0:
                        video1 = null;
                        startGif(1);
                        break;
                    case 1:
                        video2 = null;
                        startGif(2);
                        break;
                    case 2:
                        video3 = null;
                        startGif(3);
                        break;
                    case 3:
                        video4 = null;
                        startGif(4);
                        break;
                }

                break;
            // Selects slot 0. With no clip it shows the guide; otherwise it hides all guides and
            // loops the stored clip. The other three tabs follow the same pattern.
            case R.id.tv_live_sheet_tab_1:
                currentPostion = 0;
                if (video1 == null) {
                    startGif(1);
                } else {
                    clearGif();
                    playVideo();
                }
                break;
            case R.id.tv_live_sheet_tab_2:
                currentPostion = 1;
                if (video2 == null) {
                    startGif(2);
                } else {
                    clearGif();
                    playVideo();

                }
                break;
            case R.id.tv_live_sheet_tab_3:
                currentPostion = 2;
                if (video3 == null) {
                    startGif(3);
                } else {
                    clearGif();
                    playVideo();
                }
                break;
            case R.id.tv_live_sheet_tab_4:
                currentPostion = 3;
                if (video4 == null) {
                    startGif(4);
                } else {
                    clearGif();
                    playVideo();

                }
                break;
        }

    }

    /**
     * Hides only the four guide images; titles and time boxes keep their visibility.
     */
    private void clearGif() {
        mIvGif1.setVisibility(View.GONE);
        mIvGif2.setVisibility(View.GONE);
        mIvGif3.setVisibility(View.GONE);
        mIvGif4.setVisibility(View.GONE);
    }

    /**
     * Stops the tick, resets the counter and hides the timer. Stop, error and the tick's own end
     * all call it; removing a callback that is not queued does nothing.
     */
    private void clearRecordTime(){

        handler2.removeCallbacks(runnable2);
        seconds=0;
        mTvRecordTime.setText("00:00s");
        mTvRecordTime.setVisibility(View.GONE);

    }

    /**
     * True between the start callback and the stop or error callback of a take.
     */
    private boolean isCameraRecording = false;

    /**
     * For each filled slot, hides its guide and title and shows its length, read from the file
     * again on every call. An empty slot only gets its title shown.
     */
    private void setVideoData() {
        if (video1 != null) {
            mIvGif1.setVisibility(View.GONE);
            mTvTitle1.setVisibility(View.GONE);
            mTvTimeBox1.setVisibility(View.VISIBLE);
            mTvVideTime1.setText(getLocalVideoDuration(video1.getPath()) + "s");
        } else {
            mTvTitle1.setVisibility(View.VISIBLE);
        }

        if (video2 != null) {
            mIvGif2.setVisibility(View.GONE);
            mTvTitle2.setVisibility(View.GONE);
            mTvTimeBox2.setVisibility(View.VISIBLE);
            mTvVideTime2.setText(getLocalVideoDuration(video2.getPath()) + "s");
        } else {
            mTvTitle2.setVisibility(View.VISIBLE);
        }
        if (video3 != null) {
            mIvGif3.setVisibility(View.GONE);
            mTvTitle3.setVisibility(View.GONE);
            mTvTimeBox3.setVisibility(View.VISIBLE);
            mTvVideTime3.setText(getLocalVideoDuration(video3.getPath()) + "s");
        } else {
            mTvTitle3.setVisibility(View.VISIBLE);
        }
        if (video4 != null) {
            mIvGif4.setVisibility(View.GONE);
            mTvTitle4.setVisibility(View.GONE);
            mTvTimeBox4.setVisibility(View.VISIBLE);
            mTvVideTime4.setText(getLocalVideoDuration(video4.getPath()) + "s");
        } else {
            mTvTitle4.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both pollers repost themselves, so they are removed here before the views go away; the
        // camera is then released.
        handler.removeCallbacks(runnable);
        handler2.removeCallbacks(runnable2);
        mCameraView.releaseCamera();
    }

    /**
     * The slot is 1-based (1 to 4), unlike the 0-based field currentPostion. Any other value hides
     * every guide, title and time box. Playback always stops first and the player box is hidden.
     */
    private void startGif(int slot) {
        // Stopping first ends a looping clip, since its completion listener would otherwise
        // restart it behind the guide.
        mVideoView.stopPlayback();
        mVideoPlayerBox.setVisibility(View.GONE);
        switch (slot) {
            case 1:
                mIvGif1.setVisibility(View.VISIBLE);
                mIvGif2.setVisibility(View.GONE);
                mIvGif3.setVisibility(View.GONE);
                mIvGif4.setVisibility(View.GONE);
                // Only the chosen slot's title and time box are updated here; the other slots keep
                // theirs.
                if (video1!=null){
                    mTvTimeBox1.setVisibility(View.VISIBLE);
                    mTvTitle1.setVisibility(View.GONE);
                }else{
                    mTvTimeBox1.setVisibility(View.GONE);
                    mTvTitle1.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                mIvGif1.setVisibility(View.GONE);
                mIvGif2.setVisibility(View.VISIBLE);
                mIvGif3.setVisibility(View.GONE);
                mIvGif4.setVisibility(View.GONE);
                if (video2!=null){
                    mTvTimeBox2.setVisibility(View.VISIBLE);
                    mTvTitle2.setVisibility(View.GONE);
                }else{
                    mTvTimeBox2.setVisibility(View.GONE);
                    mTvTitle2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                mIvGif1.setVisibility(View.GONE);
                mIvGif2.setVisibility(View.GONE);
                mIvGif3.setVisibility(View.VISIBLE);
                mIvGif4.setVisibility(View.GONE);
                if (video3!=null){
                    mTvTimeBox3.setVisibility(View.VISIBLE);
                    mTvTitle3.setVisibility(View.GONE);
                }else{
                    mTvTimeBox3.setVisibility(View.GONE);
                    mTvTitle3.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                mIvGif1.setVisibility(View.GONE);
                mIvGif2.setVisibility(View.GONE);
                mIvGif3.setVisibility(View.GONE);
                mIvGif4.setVisibility(View.VISIBLE);
                if (video4!=null){
                    mTvTimeBox4.setVisibility(View.VISIBLE);
                    mTvTitle4.setVisibility(View.GONE);
                }else{
                    mTvTimeBox4.setVisibility(View.GONE);
                    mTvTitle4.setVisibility(View.VISIBLE);
                }
                break;
            default:
                clearGif();
                mTvTimeBox1.setVisibility(View.GONE);
                mTvTitle1.setVisibility(View.GONE);
                mTvTimeBox2.setVisibility(View.GONE);
                mTvTitle2.setVisibility(View.GONE);
                mTvTimeBox3.setVisibility(View.GONE);
                mTvTitle3.setVisibility(View.GONE);
                mTvTimeBox4.setVisibility(View.GONE);
                mTvTitle4.setVisibility(View.GONE);
                break;
        }
    }

}
