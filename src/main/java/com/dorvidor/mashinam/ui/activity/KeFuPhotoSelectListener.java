package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Photo picker result for KeFuActivity$10. The selected list is forwarded as received to
 * forwardGranted.
 */
public final class KeFuPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final KeFuActivity$10 activity;

  public KeFuPhotoSelectListener(KeFuActivity$10 activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    KeFuActivity$10.forwardGranted(activity, data);
  }

}
