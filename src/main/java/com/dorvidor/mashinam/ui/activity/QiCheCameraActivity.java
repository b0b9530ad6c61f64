/*
 * Runs a camera screen that fills a fixed list of 30 car-photo slots, either by taking pictures or
 * by picking images from the gallery. The slot list comes from the "img" intent extra or is built
 * fresh, is shown in a horizontal RecyclerView, and goes back in the "img" extra when the user
 * finishes. currPosition marks the selected slot: selecting an item moves it, and each capture or
 * picked image fills that slot and then moves the selection to the next slot. The device
 * orientation is stored in degree and used to rotate each captured photo before it is saved, and a
 * filled/total counter is refreshed after every change.
 */
package com.dorvidor.mashinam.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.CacheDataManager;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.response.CameraImageBean;
import com.dorvidor.mashinam.ui.adapter.CameraImageListAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.shouheng.icamera.CameraView;
import me.shouheng.icamera.listener.CameraOpenListener;
import me.shouheng.icamera.listener.CameraPhotoListener;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class QiCheCameraActivity extends MyActivity {

    /**
     * Display strings read from preferences; may be null, in which case initImgData uses an empty
     * object and setAppFonts changes nothing.
     */
    private JSONObject appFonts;
    CameraView mCameraView;
    private RecyclerView mRecyclerView;
    private TextView mTvImgSize;
    private ShapeTextView mTvSubmit;
    CameraImageListAdapter cameraImageListAdapter;
    /**
     * The slot list shared by the adapter, the click handlers and the capture callbacks; edits
     * happen in place and are followed by notifyDataSetChanged.
     */
    List<CameraImageBean> imgList;

    /**
     * Index into imgList of the selected slot, which is the one the next photo or picked image
     * fills.
     */
    int currPosition = 0;

    /**
     * Binds the views and creates the adapter; initData calls cameraImageListAdapter.setData, so
     * this must run before initData.
     */
    private void init() {
        mCameraView = findViewById(R.id.css_camera);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTvImgSize = findViewById(R.id.gridImg_size);
        mTvSubmit = findViewById(R.id.tvSubmit);
        // All three clicks go to onClick, which switches on the view id.
        setOnClickListener(R.id.takePicture, R.id.tvSubmit, R.id.select_img);
        openCamera();
        initRecyclerView();
    }

    /**
     * Builds 30 slots. Slots 0–9 get a fixed key, a localized name and a sample image URL for the
     * empty state; slots 10–29 all get key "other" and no sample URL.
     */
    private void initImgData() {
        // Falls back to an empty JSON object, so keys that are missing give empty names instead of
        // an exception.
        JSONObject appFonts = this.appFonts != null ? this.appFonts : new JSONObject();
        imgList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            CameraImageBean cameraImageBean = new CameraImageBean();
            cameraImageBean.setIndex(i);
            cameraImageBean.setCheck(false);
            cameraImageBean.setId(0);
            switch (i) {
                case 0://左前45
                    cameraImageBean.setKey("left45");
                    cameraImageBean.setName(appFonts.optString("left45"));
                    // Slot 0 starts selected, matching the initial currPosition of 0.
                    cameraImageBean.setCheck(true);
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/zuoqian45.jpg"));
                    break;
                case 1: //车头
                    cameraImageBean.setKey("car_head");
                    cameraImageBean.setName(appFonts.optString("car_head"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/chetou.jpg"));
                    break;
                case 2: //右前45
                    cameraImageBean.setKey("right45");
                    cameraImageBean.setName(appFonts.optString("right45"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/youqian45.jpg"));
                    break;
                case 3: //右侧面
                    cameraImageBean.setKey("right_side");
                    cameraImageBean.setName(appFonts.optString("right_side"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/youcemian.jpg"));
                    break;
                case 4: //车尾
                    cameraImageBean.setKey("car_tailstock");
                    cameraImageBean.setName(appFonts.optString("car_tailstock"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/chewei.jpg"));
                    break;
                case 5: //左侧面
                    cameraImageBean.setKey("left_side");
                    cameraImageBean.setName(appFonts.optString("left_side"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/zuocemian.jpg"));
                    break;
                case 6: //仪表盘
                    cameraImageBean.setKey("dashboard");
                    cameraImageBean.setName(appFonts.optString("dashboard"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/yibiaopan.jpg"));
                    break;
                case 7: //内饰
                    cameraImageBean.setKey("car_interior");
                    cameraImageBean.setName(appFonts.optString("car_interior"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/neishi.jpg"));
                    break;
                case 8: //发动机
                    cameraImageBean.setKey("nacelle");
                    cameraImageBean.setName(appFonts.optString("nacelle"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/fadongji.jpg"));
                    break;
                case 9: //后备箱
                    cameraImageBean.setKey("trunk");
                    cameraImageBean.setName(appFonts.optString("trunk"));
                    cameraImageBean.setEmptyUrl(Utils.getUrl("static/api/sell/houbeixiang.jpg"));
                    break;
                // Every index from 10 to 29 lands here.
                default: //其他
                    cameraImageBean.setKey("other");
                    cameraImageBean.setName(appFonts.optString("other"));
                    break;
            }
            imgList.add(cameraImageBean);
        }
        cameraImageListAdapter.setData(imgList);
    }


    /**
     * Sets up the horizontal slot strip and routes item clicks back into imgList.
     */
    private void initRecyclerView() {
        cameraImageListAdapter = new CameraImageListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(cameraImageListAdapter);
        cameraImageListAdapter.setOnClickItem(new CameraImageListAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // Single selection: the tapped slot is checked and every other slot is unchecked.
                // For example, tapping item 3 sets currPosition to 3 and makes it the only checked
                // slot.
                currPosition = position;
                for (int i = 0; i < imgList.size(); i++) {
                    CameraImageBean imageBean = imgList.get(i);
                    if (i == position) {
                        imageBean.setCheck(true);
                    } else {
                        imageBean.setCheck(false);
                    }
                }
                cameraImageListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickDelete(int position) {
                // Clearing the URL and id empties the slot so it can be filled again; the
                // selection and currPosition stay as they are.
                imgList.get(position).setUrl(null);
                imgList.get(position).setId(0);
                cameraImageListAdapter.notifyDataSetChanged();
                setImgSize();
            }
        });
    }

    /**
     * The open callbacks do nothing; the orientation listener keeps degree current for
     * onPictureTaken.
     */
    private void openCamera() {
        mCameraView.openCamera(new CameraOpenListener() {
            @Override
            public void onCameraOpened(int cameraId) {
            }

            @Override
            public void onCameraOpenError(@NonNull Throwable throwable) {

            }
        });
        // remember the device orientation for rotating taken pictures
        mCameraView.addOrientationChangedListener(orientation -> degree = orientation);
    }

    /**
     * Returns a copy of bm rotated by degree. The source is recycled only when a different bitmap
     * was produced, so callers must not use bm afterwards in that case.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // If createBitmap ran out of memory, the unrotated original is returned instead.
        if (returnBm == null) {
            returnBm = bm;
        }
        if (bm != null && bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * Last orientation reported by the camera view; 0 skips rotation in onPictureTaken.
     */
    private int degree = 0;


    /**
     * Applies the localized title and submit-button text; it is called at the end of initData,
     * after appFonts is loaded.
     */
    private void setAppFonts() {
        if (appFonts == null) {
            return;
        }
        getTitleBar().setTitle(appFonts.optString("taking_pictures"));   //标题
        mTvSubmit.setText(appFonts.optString("complete"));  //完成
    }

    /**
     * Counts the slots with a non-empty URL and shows them against a fixed total of 30, for
     * example 3 filled slots show "3/30", whatever size imgList has.
     */
    final void setImgSize() {
        int filled = 0;
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i).getUrl() != null && !TextUtils.isEmpty(imgList.get(i).getUrl())) {
                filled++;
            }
        }
        mTvImgSize.setText(filled + "/" + 30);
    }

    @Override
    public void onDestroy() {
        // The camera is released before the superclass tears the activity down.
        if (mCameraView != null) {
            mCameraView.releaseCamera();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCameraView == null) {
            return;
        }
        // The camera is closed while the activity is paused and reopened in onResume.
        mCameraView.closeCamera(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens only if it is not already open, so the first resume after openCamera in init
        // does not open it twice.
        if (mCameraView != null && !mCameraView.isCameraOpened()) {
            mCameraView.openCamera(null);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_qi_che_camera;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {

        // Loads the display strings first so that initImgData and setAppFonts can use them.
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        // A non-empty list passed in by the caller is kept as it is, including filled URLs and the
        // checked flags.
        imgList = (List<CameraImageBean>) getIntent().getSerializableExtra("img");
        if (imgList == null || imgList.size() <= 0) {
            initImgData();
        } else {
            cameraImageListAdapter.setData(imgList);
            // currPosition becomes the last checked slot. For example, if slots 2 and 5 are both
            // checked, it ends at 5.
            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i).isCheck()) {
                    currPosition = i;
                }
            }
            setImgSize();
        }
        // The counter is only refreshed in the restore branch; a freshly built list keeps the
        // layout's text until the first change.
        setAppFonts();
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        File file;
        switch (view.getId()) {
            case R.id.takePicture:
                // A slot that already has a photo is not overwritten; the user has to delete it
                // first.
                if (imgList.get(currPosition).getUrl() != null && !TextUtils.isEmpty(imgList.get(currPosition).getUrl())) {
                    toast(getResources().getString(R.string.pictureChoices));
                } else {
                    // The file name uses the current time in milliseconds, so each capture gets
                    // its own file in the cache directory.
                    file = new File(CacheDataManager.getOrCreateDir(getContext(), "Mashinam") + "IMG" + System.currentTimeMillis() + ".jpg");
                    mCameraView.takePicture(file, new CameraPhotoListener() {

                        @Override
                        public void onPictureTaken(@NonNull byte[] bytes, @NonNull File file) {
                            Bitmap rotateBitmap = null;
                            // The decoded photo is rotated by an angle chosen from degree and
                            // written back over the same file: 90 maps to 0, 270 to 180 and 180 to
                            // 270. Any other value, including 0, leaves the file as captured.
                            if (degree != 0) {
                                switch (degree) {
                                    case 90:
                                        rotateBitmap = rotateBitmapByDegree(BitmapFactory.decodeFile(file.getPath()), 0);
                                        saveBitmapFile(rotateBitmap, file);
                                        break;
                                    case 270:
                                        rotateBitmap = rotateBitmapByDegree(BitmapFactory.decodeFile(file.getPath()), 180);
                                        saveBitmapFile(rotateBitmap, file);
                                        break;
                                    case 180:
                                        rotateBitmap = rotateBitmapByDegree(BitmapFactory.decodeFile(file.getPath()), 270);
                                        saveBitmapFile(rotateBitmap, file);
                                        break;
                                }
                            }
                            imgList.get(currPosition).setUrl(file.getPath());
                            imgList.get(currPosition).setVideo(false);
                            mCameraView.resumePreview();
                            // Moves the selection to the next slot unless the last slot was
                            // filled. For example, filling slot 29 of 30 leaves the selection on
                            // 29.
                            if (currPosition < imgList.size() - 1) {
                                imgList.get(currPosition).setCheck(false);
                                currPosition++;
                                imgList.get(currPosition).setCheck(true);
                            }
                            cameraImageListAdapter.notifyDataSetChanged();
                            setImgSize();
                            // Runs Luban compression on the saved file; files under the ignoreBy
                            // size in KB and paths ending in ".gif" are not compressed. The
                            // callbacks are empty, so the slot keeps the uncompressed path.
                            Luban.with(getContext())
                                    .load(file)
                                    .ignoreBy(100)
                                    .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    }).launch();

                        }

                        @Override
                        public void onCaptureFailed(@NonNull Throwable e) {

                        }
                    });
                }
                break;
            case R.id.tvSubmit:
                Intent intent = new Intent();
                // Returns the whole slot list under the same "img" key that initData reads, so a
                // later launch can restore it.
                intent.putExtra("img", (Serializable) imgList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.select_img:
                // Storage and camera permissions are requested together before the gallery picker
                // opens.
                XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only if every requested permission was granted; a
                        // partial grant does nothing.
                        if (all) {
                            int maxCount = 30;
                            ImageSelectActivity.start(QiCheCameraActivity.this, maxCount, paths -> compressPickedImages(paths));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // If a permission was denied permanently, the app's permission settings
                        // page is opened after the toast; otherwise only the toast is shown.
                        if (never) {
                            toast(getResources().getString(R.string.cameraPermissions));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(QiCheCameraActivity.this, permissions);
                        } else {
                            toast(getResources().getString(R.string.cameraPermissions));
                        }
                    }


                    // Compresses the picked images, using a smaller ignoreBy threshold than the
                    // capture path. Each compressed file then fills a slot through onSuccess.
                    private void compressPickedImages(List<String> paths) {
                        Luban.with(getContext())
                                .load(paths)         // 压缩原路径下的图片文件
                                .ignoreBy(30)
                                .filter(filePath -> !TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif"))
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // Each compressed image is handled on the UI thread
                                        // because it changes the list, the adapter and the views.
                                        // Images fill slots one after another from currPosition,
                                        // without the already-filled check that the capture path
                                        // makes.
                                        runOnUiThread(() -> {
                                            imgList.get(currPosition).setUrl(file.getPath());
                                            imgList.get(currPosition).setVideo(false);
                                            cameraImageListAdapter.notifyDataSetChanged();
                                            mCameraView.resumePreview();
                                            // Moves the selection forward as the capture path
                                            // does. Once the last slot is reached, later images
                                            // overwrite that slot.
                                            if (currPosition < imgList.size() - 1) {
                                                imgList.get(currPosition).setCheck(false);
                                                currPosition++;
                                                imgList.get(currPosition).setCheck(true);
                                                cameraImageListAdapter.notifyDataSetChanged();
                                            }
                                            setImgSize();
                                        });
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                }).launch();
                    }

                });
                break;
        }
    }

    /**
     * Overwrites file with the bitmap as a JPEG at quality 100; an IOException is only printed.
     */
    public String saveBitmapFile(Bitmap bitmap, File file) {
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned whether or not the write succeeded.
        return file.getPath();
    }
}
