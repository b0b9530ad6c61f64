package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.hjq.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *    desc   : 拍照或录像
 * Has no layout of its own: it hands a new file to the system camera app and returns that file
 * once the camera has written it. The caller asks for the camera permission first.
 */
public final class CameraActivity extends MyActivity {

    private static final String INTENT_KEY_IN_VIDEO = "video";
    private static final String INTENT_KEY_OUT_FILE = "file";

    private static final int REQUEST_CODE_CAMERA = 1024;

    /** Takes a photo. */
    public static void start(BaseActivity activity, OnCameraListener listener) {
        start(activity, false, listener);
    }

    /** Takes a photo, or records a video when video is true. */
    static void start(BaseActivity activity, boolean video, OnCameraListener listener) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(INTENT_KEY_IN_VIDEO, video);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            String path = data == null ? null : data.getStringExtra(INTENT_KEY_OUT_FILE);
            if (resultCode == RESULT_OK && path != null) {
                listener.onSelected(new File(path));
            } else {
                listener.onCancel();
            }
        });
    }

    /** The file the camera app writes to. */
    private File mFile;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        boolean video = getBoolean(INTENT_KEY_IN_VIDEO);
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            toast(LangManager.getString(R.string.camera_no_app));
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mFile = createFile(video);
        // The camera app writes through the app's FileProvider (res/xml/file_paths).
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", mFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Pictures/Camera (or Movies/Camera) under the app's external files, e.g. IMG_20240101_120000.jpg.
     */
    private File createFile(boolean video) {
        File dir = new File(getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES), "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(dir, (video ? "VID_" : "IMG_") + time + (video ? ".mp4" : ".jpg"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_CODE_CAMERA) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A cancelled or empty capture leaves nothing behind.
        if (resultCode == RESULT_OK && mFile != null && mFile.isFile() && mFile.length() > 0) {
            // Lets the pickers list the new file.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mFile.getPath()}, null, null);
            setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_FILE, mFile.getPath()));
        } else {
            if (mFile != null) {
                mFile.delete();
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The captured file.
     */
    public interface OnCameraListener {

        void onSelected(File file);

        /** Closed without a capture. */
        default void onCancel() {
        }
    }
}
