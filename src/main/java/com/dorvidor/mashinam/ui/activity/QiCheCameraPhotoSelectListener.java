package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Picker result for QiCheCameraActivity$4. The selected list is passed unchanged to
 * compressPickedImages.
 */
public final class QiCheCameraPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final QiCheCameraActivity$4 activity;

  public QiCheCameraPhotoSelectListener(QiCheCameraActivity$4 activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    QiCheCameraActivity$4.compressPickedImages(activity, data);
  }

}
