package com.dorvidor.mashinam.ui.activity;

import com.dorvidor.custumview.dialog.PermissionAskDialog;

import dialoghelper.PermissionDenyHelper;

/**
 * Despite its name, OK here calls the activity's goVideo rather than the photo path. No is passed to
 * PermissionDenyHelper.
 */
public final class AddPuTongMaiCheImageOkListener
    implements PermissionAskDialog.OnButtonsClickListener {

  public final AddPuTongMaiCheImageActivity activity;

  public AddPuTongMaiCheImageOkListener(AddPuTongMaiCheImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNoClick() {
    PermissionDenyHelper.deny(this);
  }

  @Override
  public void onOkClick() {
    activity.goVideo();
  }
}
