/*
 * Camera result for TimelineBaseActivity: the captured file goes to its onCameraFile, and cancel
 * reaches only the empty CameraListenerHelper.attach.
 */
package com.dorvidor.mashinam.ui.activity;

import java.io.File;

public final class TimelineCameraListener implements CameraActivity.OnCameraListener {

  public final TimelineBaseActivity activity;

  public TimelineCameraListener(TimelineBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    CameraListenerHelper.attach(this);
  }

  @Override
  public void onSelected(File file) {
    activity.onCameraFile(file);
  }

}
