package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Picker result for AddXingCheZhengActivity$13. The selected list goes unchanged to its static
 * onPhotosSelected.
 */
public final class AddXingCheZhengPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final AddXingCheZhengActivity$13 activity;

  public AddXingCheZhengPhotoSelectListener(AddXingCheZhengActivity$13 activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    AddXingCheZhengActivity$13.onPhotosSelected(activity, data);
  }

}
