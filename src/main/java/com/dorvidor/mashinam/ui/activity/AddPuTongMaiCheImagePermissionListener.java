/*
 * Forwards the result of a permission request to the AddPuTongMaiCheImageActivity it was built
 * with. A grant goes to onGoPhotoPermission with the granted list and the all-granted flag, while
 * a denial runs only the interface's default handling.
 */
package com.dorvidor.mashinam.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class AddPuTongMaiCheImagePermissionListener implements OnPermissionCallback {
    public final AddPuTongMaiCheImageActivity activity;

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        this.activity.onGoPhotoPermission(list, allGranted);
    }

    public AddPuTongMaiCheImagePermissionListener(AddPuTongMaiCheImageActivity addPuTongMaiCheImageActivity) {
        this.activity = addPuTongMaiCheImageActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
