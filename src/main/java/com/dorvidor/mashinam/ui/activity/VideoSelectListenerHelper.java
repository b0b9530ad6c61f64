/*
 * Static attach hook for video select listeners; its empty body does nothing.
 */
package com.dorvidor.mashinam.ui.activity;

public final class VideoSelectListenerHelper {
  public static void attach(VideoSelectActivity.OnVideoSelectListener listener) {
  }
}
