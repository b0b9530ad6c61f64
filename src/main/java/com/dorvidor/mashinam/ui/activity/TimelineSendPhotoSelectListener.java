/*
 * Picker result for TimelineSendActivity: the selected list goes as received to
 * appendSelectedImages, while cancel reaches only the empty PhotoSelectListenerHelper.attach and
 * does nothing.
 */
package com.dorvidor.mashinam.ui.activity;

import java.util.List;

public final class TimelineSendPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final TimelineSendActivity activity;

  public TimelineSendPhotoSelectListener(TimelineSendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    activity.appendSelectedImages(data);
  }

}
