/*
 * Picker result for TimelineBaseActivity: the selected list goes unchanged to its
 * onPhotosSelected, and cancel reaches only the empty PhotoSelectListenerHelper.attach, so nothing
 * happens.
 */
package com.dorvidor.mashinam.ui.activity;

import java.util.List;

public final class TimelinePhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final TimelineBaseActivity activity;

  public TimelinePhotoSelectListener(TimelineBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    activity.onPhotosSelected(data);
  }

}
