/*
 * Lets TimelineSendActivity learn of a permission grant: onGranted forwards the granted list and
 * the all-granted flag to onPhotoPermissionResult, and a denial is left to the default onDenied of
 * OnPermissionCallback, which the activity never sees.
 */
package com.dorvidor.mashinam.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class TimelineSendPermissionListener implements OnPermissionCallback {
    public final TimelineSendActivity activity;

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        this.activity.onPhotoPermissionResult(list, allGranted);
    }

    public TimelineSendPermissionListener(TimelineSendActivity timelineSendActivity) {
        this.activity = timelineSendActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
