package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Picker result for AddPuTongMaiCheImageActivity$7. The selected list goes to onOcrPathGranted,
 * and cancel ends in an empty helper.
 */
public final class AddPuTongMaiCheImagePhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final AddPuTongMaiCheImageActivity$7 activity;

  public AddPuTongMaiCheImagePhotoSelectListener(AddPuTongMaiCheImageActivity$7 activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    AddPuTongMaiCheImageActivity$7.onOcrPathGranted(activity, data);
  }

}
