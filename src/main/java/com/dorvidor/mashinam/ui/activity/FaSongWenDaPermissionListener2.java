package com.dorvidor.mashinam.ui.activity;

import com.dorvidor.custumview.dialog.PermissionAskDialog;

import dialoghelper.PermissionDenyHelper;

/**
 * Dialog buttons for FaSongWenDaActivity$5. OK forwards to invokeGoPhoto with the stored instance;
 * No goes to PermissionDenyHelper.
 */
public final class FaSongWenDaPermissionListener2
    implements PermissionAskDialog.OnButtonsClickListener {

  public final FaSongWenDaActivity$5 activity;

  public FaSongWenDaPermissionListener2(FaSongWenDaActivity$5 activity) {
    this.activity = activity;
  }

  @Override
  public void onNoClick() {
    PermissionDenyHelper.deny(this);
  }

  @Override
  public void onOkClick() {
    FaSongWenDaActivity$5.invokeGoPhoto(activity);
  }
}
