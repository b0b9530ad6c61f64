/*
 * Displays the activity_open3_d layout with no views bound and no data loaded, since initView and
 * initData are empty. Every other override forwards to a static helper with this activity as first
 * argument, except onTitleClick and onRightClick, which forward to MyActivity. Taps go to
 * ClickHelper.onClick, because this class checks no view ids itself.
 */
package com.dorvidor.mashinam.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.hjq.bar.TitleBar;

import uihelpers.SwipeHelper;
import uihelpers.TitleBarHelper;
import uihelpers.ToastHelper;
import basehelpers.ActivityHelper;
import basehelpers.ClickHelper;
import basehelpers.HandlerHelper;
import basehelpers.IntentExtrasHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class Open3DActivity extends MyActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_open3_d;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    @Override
    public void onClick(View view) {
        // Every tap is handed to ClickHelper.onClick; no view id is compared here.
        ClickHelper.onClick(this, view);
    }

    @Override
    public void setOnClickListener(@IdRes int... ids) {
        ClickHelper.setOnClickListener(this, ids);
    }

    @Override
    public void setOnClickListener(View... views) {
        ClickHelper.setOnClickListener(this, views);
    }

    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        // Launch of another screen is left to ActivityHelper, with this activity as the source.
        ActivityHelper.startActivity(this, clazz);
    }

    @Override
    public void toast(@NonNull CharSequence text) {
        ToastHelper.toast(this, text);
    }

    @Override
    public void toast(@StringRes int id) {
        ToastHelper.toast(this, id);
    }

    @Override
    public void toast(@NonNull Object object) {
        // Accepts any non-null object; turning it into text is left to ToastHelper.
        ToastHelper.toast(this, object);
    }

    @Override
    public boolean isSwipeEnable() {
        return SwipeHelper.isSwipeEnable(this);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return TitleBarHelper.obtainTitleBar(this, group);
    }

    @Override
    public void setLeftTitle(@StringRes int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftTitle(CharSequence text) {
        TitleBarHelper.setLeftTitle(this, text);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    public void setLeftIcon(@DrawableRes int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public void setRightIcon(@DrawableRes int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public void setRightTitle(@StringRes int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public void setRightTitle(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
        // Only forwards to MyActivity, so title taps keep the base class behaviour.
        super.onTitleClick(titleBar);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Same pass-through for taps on the right side of the title bar.
        super.onRightClick(titleBar);
    }

    @Override
    public boolean post(Runnable r) {
        return HandlerHelper.post(this, r);
    }

    @Override
    public boolean postAtTime(Runnable r, long uptimeMillis) {
        // uptimeMillis goes to HandlerHelper as given; nothing here turns a delay into an absolute
        // time.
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
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public boolean getBoolean(String key) {
        return IntentExtrasHelper.getBoolean(this, key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return IntentExtrasHelper.getBoolean(this, key, defaultValue);
    }

    @Override
    public double getDouble(String key) {
        return IntentExtrasHelper.getDouble(this, key);
    }

    @Override
    public double getDouble(String key, int defaultValue) {
        // The default is declared as int, so a fractional fallback such as 2.5 cannot be passed
        // without a cast.
        return IntentExtrasHelper.getDouble(this, key, defaultValue);
    }

    @Override
    public float getFloat(String key) {
        return IntentExtrasHelper.getFloat(this, key);
    }

    @Override
    public float getFloat(String key, int defaultValue) {
        // Same int-typed default, so a fallback like 0.25f cannot be supplied.
        return IntentExtrasHelper.getFloat(this, key, defaultValue);
    }

    @Override
    public int getInt(String key) {
        return IntentExtrasHelper.getInt(this, key);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return IntentExtrasHelper.getInt(this, key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        return IntentExtrasHelper.getLong(this, key);
    }

    @Override
    public long getLong(String key, int defaultValue) {
        // The int default limits fallbacks to the int range; 5000000000L, for example, cannot be
        // given.
        return IntentExtrasHelper.getLong(this, key, defaultValue);
    }

    @Override
    public String getString(String key) {
        return IntentExtrasHelper.getString(this, key);
    }

    @Override
    public ArrayList getIntegerArrayList(String key) {
        // Returns a raw ArrayList, so elements arrive as Object and each must be cast to Integer.
        return IntentExtrasHelper.getIntegerArrayList(this, key);
    }

    @Override
    public ArrayList getStringArrayList(String key) {
        return IntentExtrasHelper.getStringArrayList(this, key);
    }

    @Override
    public Serializable getSerializable(String key) {
        // Callers cast the result to its concrete class; a wrong cast throws ClassCastException at
        // the call site.
        return IntentExtrasHelper.getSerializable(this, key);
    }

    @Override
    public Parcelable getParcelable(String key) {
        // As with getSerializable, the caller casts to the expected Parcelable type.
        return IntentExtrasHelper.getParcelable(this, key);
    }
}
