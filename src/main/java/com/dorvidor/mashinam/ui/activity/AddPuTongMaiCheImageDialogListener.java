package com.dorvidor.mashinam.ui.activity;

import com.dorvidor.custumview.dialog.PermissionAskDialog;

import dialoghelper.PermissionDenyHelper;

/**
 * Permission dialog buttons for AddPuTongMaiCheImageActivity. OK goes to the held activity's
 * goPhoto; No is passed to PermissionDenyHelper.
 */
public final class AddPuTongMaiCheImageDialogListener
    implements PermissionAskDialog.OnButtonsClickListener {

  public final AddPuTongMaiCheImageActivity activity;

  public AddPuTongMaiCheImageDialogListener(AddPuTongMaiCheImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNoClick() {
    PermissionDenyHelper.deny(this);
  }

  @Override
  public void onOkClick() {
    activity.goPhoto();
  }
}
