package com.dorvidor.mashinam.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Permission result for AddPuTongMaiCheImageActivity$1. The grant and its allGranted flag go to
 * onAddVideoPermission, so a partial grant reaches it too.
 */
public final class AddPuTongMaiCheImagePermissionCallback implements OnPermissionCallback {

  public final AddPuTongMaiCheImageActivity$1 activity;

  public AddPuTongMaiCheImagePermissionCallback(AddPuTongMaiCheImageActivity$1 activity) {
    this.activity = activity;
  }

  @Override
  public void onDenied(List permissions, boolean doNotAskAgain) {
    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
  }

  @Override
  public void onGranted(List permissions, boolean allGranted) {
    AddPuTongMaiCheImageActivity$1.onAddVideoPermission(activity, permissions, allGranted);
  }
}
