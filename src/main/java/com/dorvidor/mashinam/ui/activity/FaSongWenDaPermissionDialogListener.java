package com.dorvidor.mashinam.ui.activity;

import com.dorvidor.custumview.dialog.PermissionAskDialog;

import dialoghelper.PermissionDenyHelper;

/**
 * Dialog buttons for FaSongWenDaActivity. OK forwards to goPhoto on the stored instance;
 * No goes to PermissionDenyHelper.
 */
public final class FaSongWenDaPermissionDialogListener
    implements PermissionAskDialog.OnButtonsClickListener {

  public final FaSongWenDaActivity activity;

  public FaSongWenDaPermissionDialogListener(FaSongWenDaActivity activity) {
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
