/*
 * Bridges the permission library to the activity. onGranted forwards the permission list and the
 * all-granted flag to onGoVideoPermission, so the activity decides what a partial grant means.
 * onDenied only runs the interface's default behaviour.
 */
package com.dorvidor.mashinam.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Passes a granted permission result for the video path to
 * AddPuTongMaiCheImageActivity.onGoVideoPermission for the held activity.
 */
public final class AddPuTongMaiCheImageVideoPermissionListener implements OnPermissionCallback {
    /**
     * Set once in the constructor; every grant callback is delivered to this instance.
     */
    public final AddPuTongMaiCheImageActivity activity;

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        this.activity.onGoVideoPermission(list, allGranted);
    }

    public AddPuTongMaiCheImageVideoPermissionListener(AddPuTongMaiCheImageActivity addPuTongMaiCheImageActivity) {
        this.activity = addPuTongMaiCheImageActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
