package com.dorvidor.mashinam.ui.activity;

import java.util.List;

/**
 * Picker result for UserUpdateActivity. The selected list is forwarded as received to
 * uploadImage.
 */
public final class UserUpdatePhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {

  public final UserUpdateActivity activity;

  public UserUpdatePhotoSelectListener(UserUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    PhotoSelectListenerHelper.attach(this);
  }

  @Override
  public void onSelected(List data) {
    activity.uploadImage(data);
  }

}
