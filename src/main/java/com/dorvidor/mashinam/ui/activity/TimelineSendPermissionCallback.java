/*
 * Passes a grant to the held TimelineSendActivity's onLocationPermissionResult along with its
 * allGranted flag, so partial grants arrive there too. A denial only runs OnPermissionCallback's
 * default onDenied with the same arguments.
 */
package com.dorvidor.mashinam.ui.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class TimelineSendPermissionCallback implements OnPermissionCallback {

  public final TimelineSendActivity activity;

  public TimelineSendPermissionCallback(TimelineSendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDenied(List permissions, boolean doNotAskAgain) {
    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
  }

  @Override
  public void onGranted(List permissions, boolean allGranted) {
    activity.onLocationPermissionResult(permissions, allGranted);
  }
}
