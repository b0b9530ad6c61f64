/*
 * Camera result for VideoSelectActivity: a captured file goes with the held activity to its static
 * onCameraFile, and cancel reaches only the empty CameraListenerHelper.attach.
 */
package com.dorvidor.mashinam.ui.activity;

import java.io.File;

public final class VideoSelectCameraListener implements CameraActivity.OnCameraListener {

  public final VideoSelectActivity activity;

  public VideoSelectCameraListener(VideoSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    CameraListenerHelper.attach(this);
  }

  @Override
  public void onSelected(File file) {
    VideoSelectActivity.onCameraFile(activity, file);
  }

}
