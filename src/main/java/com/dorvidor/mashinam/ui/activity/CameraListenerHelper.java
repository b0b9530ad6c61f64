/*
 * Static attach hook for camera listeners; its empty body does nothing.
 */
package com.dorvidor.mashinam.ui.activity;

public final class CameraListenerHelper {
  public static void attach(CameraActivity.OnCameraListener listener) {
  }
}
