package com.dorvidor.mashinam.ui.activity;

import com.dorvidor.custumview.dialog.PermissionAskDialog;

import dialoghelper.PermissionDenyHelper;

/**
 * Dialog buttons for the video path: OK calls the activity's goVideo. No is passed to
 * PermissionDenyHelper.
 */
public final class AddPuTongMaiCheImageVideoDialogListener
    implements PermissionAskDialog.OnButtonsClickListener {

  public final AddPuTongMaiCheImageActivity activity;

  public AddPuTongMaiCheImageVideoDialogListener(AddPuTongMaiCheImageActivity activity) {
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
