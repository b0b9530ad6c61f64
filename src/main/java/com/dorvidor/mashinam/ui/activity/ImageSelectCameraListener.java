/*
 * Camera result for ImageSelectActivity: a captured file goes with the held activity to its static
 * onCameraFile, and cancel reaches only the empty CameraListenerHelper.attach.
 */
package com.dorvidor.mashinam.ui.activity;

import java.io.File;

public final class ImageSelectCameraListener implements CameraActivity.OnCameraListener {

  public final ImageSelectActivity activity;

  public ImageSelectCameraListener(ImageSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    CameraListenerHelper.attach(this);
  }

  @Override
  public void onSelected(File file) {
    ImageSelectActivity.onCameraFile(activity, file);
  }

}
