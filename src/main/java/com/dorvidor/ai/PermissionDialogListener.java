/*
 * Handles the two buttons of a PermissionAskDialog: OK asks the held GptFragment to request the
 * record permission, and No passes this listener to PermissionDenyHelper.handleDenied.
 */
package com.dorvidor.ai;

import com.dorvidor.custumview.dialog.PermissionAskDialog;
import permission.PermissionDenyHelper;

public final class PermissionDialogListener implements PermissionAskDialog.OnButtonsClickListener {

  private final GptFragment fragment;

  public PermissionDialogListener(GptFragment fragment) {
    this.fragment = fragment;
  }

  /** 确认按钮回调 */
  @Override
  public final void onOkClick() {
    fragment.requestRecordPermission();
  }

  @Override
  public void onNoClick() {
    // 拒绝按钮回调
    PermissionDenyHelper.handleDenied(this);
  }
}
