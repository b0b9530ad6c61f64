/*
 * Static attach hook for photo select listeners; its empty body does nothing.
 */
package com.dorvidor.mashinam.ui.activity;

public final class PhotoSelectListenerHelper {
  public static void attach(ImageSelectActivity.OnPhotoSelectListener listener) {
  }
}
