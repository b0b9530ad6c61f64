package com.dorvidor.mashinam.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorvidor.mashinam.action.TitleBarAction;
import com.dorvidor.mashinam.action.ToastAction;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import apphelper.TitleBarHelper;

/**
 * The app's fragment base: its activity's dialogs, user info and event bus, night mode, and the
 * title bar clicks of the fragments that have one.
 */
public abstract class MyFragment<A extends MyActivity> extends BaseFragment<A> implements ToastAction, TitleBarAction, OnTitleBarListener {

    /** Refreshed from the stored mode on each resume. */
    public boolean isNight = false;

    /**
     * The "fromHomeTab" argument: 1 when the home activity made this fragment as a bottom tab, 0 when
     * CarFragment made it as a sub-tab (and when the argument is absent).
     */
    protected int fromHomeTab;

    /** data is null when the request fails or returns a code other than 1. */
    public interface UserInfoCall extends MyActivity.UserInfoCall {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromHomeTab = getInt("fromHomeTab");
    }

    @Override
    public void onResume() {
        super.onResume();
        isNight = SharedPreferencesUtils.isNightMode(getContext());
    }

    /** Whether this fragment sets up the immersive status bar itself. */
    public boolean isStatusBarEnabled() {
        return false;
    }

    public void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void destroyEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showDialog() {
        A activity = getAttachActivity();
        if (activity != null) {
            activity.showDialog();
        }
    }

    public void hideDialog() {
        A activity = getAttachActivity();
        if (activity != null) {
            activity.hideDialog();
        }
    }

    /** Fetches the signed-in user's details; they are stored as "user_info" before call runs. */
    public void getUserInfo(UserInfoCall call) {
        A activity = getAttachActivity();
        if (activity != null) {
            activity.getUserInfo(call);
        }
    }

    public void getUserInfo() {
        getUserInfo(null);
    }

    /** The first title bar in this fragment's view, or null when it has none (or no view yet). */
    @Nullable
    @Override
    public TitleBar getTitleBar() {
        return getView() instanceof ViewGroup ? obtainTitleBar((ViewGroup) getView()) : null;
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup root) {
        return TitleBarHelper.obtainTitleBar(this, root);
    }

    @Override
    public void setTitle(CharSequence title) {
        TitleBarHelper.setTitle(this, title);
    }

    /** Key presses the activity passes on; true when this fragment handled it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
