/*
 * Shows a panorama image. initView calls init, which finds the VrPanoramaView, registers the back
 * icon and builds the view options and event listener. initData then reads a string extra and
 * passes it to MyAsyncTask. The task loads a Bitmap on a worker thread, then on the main thread
 * encodes it to PNG bytes and loads those into the view with the stored options. Rendering pauses
 * and resumes with the activity, and the view is shut down when the activity is destroyed.
 */
package com.dorvidor.mashinam.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.ImageLoadUtils;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.hjq.bar.TitleBar;

import uihelpers.SwipeHelper;
import uihelpers.TitleBarHelper;
import uihelpers.ToastHelper;
import basehelpers.ActivityHelper;
import basehelpers.ClickHelper;
import basehelpers.HandlerHelper;
import basehelpers.IntentExtrasHelper;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class VRActivity extends MyActivity {


    /**
     * Set in init. The lifecycle overrides and the task both use it, so initView must run before
     * any of them.
     */
    private VrPanoramaView mVRView;
    /**
     * Built once in initVrPaNormalView and reused for each image load.
     */
    private VrPanoramaView.Options options;

    /**
     * Encodes the whole bitmap in memory as PNG, which is lossless, so the quality argument of 100
     * has no effect. A null bitmap throws on compress.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Called from initView. The view lookup must come before initVrPaNormalView, because that
     * method configures the view found here.
     */
    private void init() {

        mVRView = findViewById(R.id.vrPanoramaView);
        setOnClickListener(R.id.icon_back);

        initVrPaNormalView();
    }

    /**
     * 初始化全景控件及事件监听
     */
    private void initVrPaNormalView() {

        // The options must exist before MyAsyncTask finishes, because onPostExecute passes them to
        // the view.
        options = new VrPanoramaView.Options();
        options.inputType = 1;
        // Turns off the widget's stereo-mode and info buttons.
        mVRView.setStereoModeButtonEnabled(false);
        mVRView.setInfoButtonEnabled(false);
        // Each event calls the base listener method and then shows a fixed toast message; none of
        // them changes any state.
        mVRView.setEventListener(new VrPanoramaEventListener() {

            @SuppressLint("ShowToast")
            @Override
            public void onDisplayModeChanged(int i) {
                super.onDisplayModeChanged(i);
                toast("改变显示模式");
            }

            @SuppressLint("ShowToast")
            @Override
            public void onClick() {
                super.onClick();
                toast("点击了全景");
            }

            @SuppressLint("ShowToast")
            @Override
            public void onLoadError(String error) {
                super.onLoadError(error);
                toast("加载失败");
            }

            @SuppressLint("ShowToast")
            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                toast("加载完成");
            }
        });
    }

    /**
     * 获取bitmap
     */
    public class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(String... params) {
            // Runs on a worker thread and uses only the first argument as the image source.
            return ImageLoadUtils.loadBitmap(params[0]);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Runs on the main thread, so the view can be touched here.
            super.onPostExecute(result);

            try{
                // If encoding or loading throws, including when result is null, the stack trace is
                // printed and the view keeps whatever it showed before.
                mVRView.loadImageFromByteArray(Bitmap2Bytes(result),options);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vr;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {

        // Reads the intent string extra under this key through IntentExtrasHelper.
        String url = getString(" ");
        // A new task is made for each call, since an AsyncTask instance can run only once. As an
        // inner class, the task reaches this activity's view and options.
        new MyAsyncTask().execute(url);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The back icon is the only click target registered in init.
        if(v.getId() == R.id.icon_back){
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shuts down the panorama view after the inherited teardown.
        mVRView.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops rendering while the activity is paused; onResume starts it again.
        mVRView.pauseRendering();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVRView.resumeRendering();
    }

    /**
     * From here on, each override passes the call to a helper with this activity as the first
     * argument and adds no logic of its own.
     */
    @Override
    public Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    /**
     * The intent-extra getters pass the name, and the default where there is one, to
     * IntentExtrasHelper.
     */
    @Override
    public boolean getBoolean(String name) {
        return IntentExtrasHelper.getBoolean(this, name);
    }

    @Override
    public boolean getBoolean(@NonNull String name, boolean defaultValue) {
        return IntentExtrasHelper.getBoolean(this, name, defaultValue);
    }

    @Override
    public double getDouble(String name) {
        return IntentExtrasHelper.getDouble(this, name);
    }

    @Override
    public double getDouble(@NonNull String name, int defaultValue) {
        return IntentExtrasHelper.getDouble(this, name, defaultValue);
    }

    @Override
    public float getFloat(String name) {
        return IntentExtrasHelper.getFloat(this, name);
    }

    @Override
    public float getFloat(@NonNull String name, int defaultValue) {
        return IntentExtrasHelper.getFloat(this, name, defaultValue);
    }

    /**
     * Handler access and posting go through HandlerHelper.
     */
    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public int getInt(String name) {
        return IntentExtrasHelper.getInt(this, name);
    }

    @Override
    public int getInt(String name, int defaultValue) {
        return IntentExtrasHelper.getInt(this, name, defaultValue);
    }

    @Override
    public ArrayList<Integer> getIntegerArrayList(String name) {
        return IntentExtrasHelper.getIntegerArrayList(this, name);
    }

    /**
     * Title bar text and icons are read and set through TitleBarHelper.
     */
    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public long getLong(String name) {
        return IntentExtrasHelper.getLong(this, name);
    }

    @Override
    public long getLong(@NonNull String name, int defaultValue) {
        return IntentExtrasHelper.getLong(this, name, defaultValue);
    }

    @Override
    public Parcelable getParcelable(String name) {
        return IntentExtrasHelper.getParcelable(this, name);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public Serializable getSerializable(String name) {
        return IntentExtrasHelper.getSerializable(this, name);
    }

    @Override
    public String getString(String name) {
        return IntentExtrasHelper.getString(this, name);
    }

    @Override
    public ArrayList<String> getStringArrayList(String name) {
        return IntentExtrasHelper.getStringArrayList(this, name);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup root) {
        return TitleBarHelper.obtainTitleBar(this, root);
    }

    /**
     * Calls only the inherited handler, as onTitleClick below does.
     */
    @Override
    public void onRightClick(TitleBar bar) {
        super.onRightClick(bar);
    }

    @Override
    public void onTitleClick(TitleBar bar) {
        super.onTitleClick(bar);
    }

    @Override
    public boolean post(Runnable r) {
        return HandlerHelper.post(this, r);
    }

    @Override
    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, r, uptimeMillis);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }

    @Override
    public void removeCallbacks() {
        HandlerHelper.removeCallbacks(this);
    }

    @Override
    public void removeCallbacks(Runnable r) {
        HandlerHelper.removeCallbacks(this, r);
    }

    @Override
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setLeftIcon(Drawable icon) {
        TitleBarHelper.setLeftIcon(this, icon);
    }

    @Override
    public void setLeftTitle(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftTitle(CharSequence title) {
        TitleBarHelper.setLeftTitle(this, title);
    }

    /**
     * Id-based and view-based click registration; init uses the id form for the back icon.
     */
    @Override
    public void setOnClickListener(@IdRes int... ids) {
        ClickHelper.setOnClickListener(this, ids);
    }

    @Override
    public void setOnClickListener(View... views) {
        ClickHelper.setOnClickListener(this, views);
    }

    @Override
    public void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    public void setRightIcon(Drawable icon) {
        TitleBarHelper.setRightIcon(this, icon);
    }

    @Override
    public void setRightTitle(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public void setRightTitle(CharSequence title) {
        TitleBarHelper.setRightTitle(this, title);
    }

    @Override
    public boolean isSwipeEnable() {
        return SwipeHelper.isSwipeEnable(this);
    }

    /**
     * Toast overloads for a string resource, for text and for any object; the panorama listener
     * uses the text form.
     */
    @Override
    public void toast(@StringRes int id) {
        ToastHelper.toast(this, id);
    }

    @Override
    public void toast(@NonNull CharSequence text) {
        ToastHelper.toast(this, text);
    }

    @Override
    public void toast(@NonNull Object object) {
        ToastHelper.toast(this, object);
    }



    /**
     * Starts an activity by class through ActivityHelper.
     */
    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        ActivityHelper.startActivity(this, clazz);
    }

}
