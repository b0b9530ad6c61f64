/*
 * Routes a permission grant to FaSongWenDaActivity.handlePhotoSelection, passing on the granted
 * permission list and whether every requested permission was granted; denials fall through to the
 * default method of OnPermissionCallback, so the activity gets no call for them.
 */
package com.dorvidor.mashinam.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class FaSongWenDaPermissionListener implements OnPermissionCallback {
    public final FaSongWenDaActivity activity;

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        this.activity.handlePhotoSelection(list, allGranted);
    }

    public FaSongWenDaPermissionListener(FaSongWenDaActivity faSongWenDaActivity) {
        this.activity = faSongWenDaActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
