package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Picker result for the storage-permission callback in QiCheCameraActivity. The selected list is
 * passed unchanged to that callback's compressPickedImages, passed in as
 * {@code this::compressPickedImages}.
 */
public final class QiCheCameraPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final ImageSelectActivity.OnPhotoSelectListener compressPickedImages;

  public QiCheCameraPhotoSelectListener(ImageSelectActivity.OnPhotoSelectListener compressPickedImages) {
    this.compressPickedImages = compressPickedImages;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    compressPickedImages.onSelected(data);
  }

}
