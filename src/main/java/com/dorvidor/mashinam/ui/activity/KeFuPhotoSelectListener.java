package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Photo picker result for the photo-permission callback in KeFuActivity.goChatPhoto. The selected
 * list is forwarded as received to that callback's uploadImage, passed in as {@code this::uploadImage}.
 */
public final class KeFuPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final ImageSelectActivity.OnPhotoSelectListener uploadImage;

  public KeFuPhotoSelectListener(ImageSelectActivity.OnPhotoSelectListener uploadImage) {
    this.uploadImage = uploadImage;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    uploadImage.onSelected(data);
  }

}
