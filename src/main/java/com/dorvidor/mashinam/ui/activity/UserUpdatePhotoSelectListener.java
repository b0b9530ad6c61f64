package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Picker result for UserUpdateActivity$16. The selected list is forwarded as received to
 * invokeGranted.
 */
public final class UserUpdatePhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final UserUpdateActivity$16 activity;

  public UserUpdatePhotoSelectListener(UserUpdateActivity$16 activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    UserUpdateActivity$16.invokeGranted(activity, data);
  }

}
