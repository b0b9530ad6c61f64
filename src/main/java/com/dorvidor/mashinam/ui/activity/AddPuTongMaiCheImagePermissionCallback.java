package com.dorvidor.mashinam.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Permission result for the grid's add-video tap in AddPuTongMaiCheImageActivity (its
 * AddImgAdapter2.OnClickItem.onAddVideo). The grant and its allGranted flag go to that tap's
 * onAddVideoPermission, passed in as a callback, so a partial grant reaches it too.
 */
public final class AddPuTongMaiCheImagePermissionCallback implements OnPermissionCallback {

  public final OnPermissionCallback onAddVideoPermission;

  public AddPuTongMaiCheImagePermissionCallback(OnPermissionCallback onAddVideoPermission) {
    this.onAddVideoPermission = onAddVideoPermission;
  }

  @Override
  public void onDenied(List permissions, boolean doNotAskAgain) {
    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
  }

  @Override
  public void onGranted(List permissions, boolean allGranted) {
    onAddVideoPermission.onGranted(permissions, allGranted);
  }
}
