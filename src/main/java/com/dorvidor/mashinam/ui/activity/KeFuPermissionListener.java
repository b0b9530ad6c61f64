/*
 * Only the grant path reaches the activity; a denial, including one where the user chose not to be
 * asked again, goes to OnPermissionCallback's default onDenied, so KeFuActivity receives no call
 * in that case and must not expect one.
 */
package com.dorvidor.mashinam.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Passes a granted permission result to KeFuActivity.onPermissionResult for the activity given
 * at construction.
 */
public final class KeFuPermissionListener implements OnPermissionCallback {
    public final KeFuActivity activity;

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        this.activity.onPermissionResult(list, allGranted);
    }

    public KeFuPermissionListener(KeFuActivity keFuActivity) {
        this.activity = keFuActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
