package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Picker result for AddPuTongMaiCheImageActivity. The first selected path goes to getOCRData2,
 * and cancel ends in an empty helper.
 */
public final class AddPuTongMaiCheImagePhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final AddPuTongMaiCheImageActivity activity;

  public AddPuTongMaiCheImagePhotoSelectListener(AddPuTongMaiCheImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    activity.getOCRData2((String) data.get(0));
  }

}
