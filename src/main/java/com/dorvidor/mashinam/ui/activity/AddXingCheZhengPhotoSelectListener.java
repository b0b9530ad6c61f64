package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Picker result for AddXingCheZhengActivity. The selected list goes unchanged to its static
 * onPhotosSelected.
 */
public final class AddXingCheZhengPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final AddXingCheZhengActivity activity;

  public AddXingCheZhengPhotoSelectListener(AddXingCheZhengActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    AddXingCheZhengActivity.onPhotosSelected(activity, data);
  }

}
