package com.dorvidor.mashinam.common;

import android.view.KeyEvent;

import com.dorvidor.mashinam.action.ToastAction;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's fragment base: its activity's dialogs, user info and event bus, night mode, and the
 * title bar clicks of the fragments that have one.
 */
public abstract class MyFragment<A extends MyActivity> extends BaseFragment<A> implements ToastAction, OnTitleBarListener {

    /** Refreshed from the stored mode on each resume. */
    public boolean isNight = false;

    /** data is null when the request fails or returns a code other than 1. */
    public interface UserInfoCall extends MyActivity.UserInfoCall {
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

    /** Key presses the activity passes on; true when this fragment handled it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
