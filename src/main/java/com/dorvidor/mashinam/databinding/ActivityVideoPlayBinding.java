package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.helper.JzvdStdTikTok;

/**
 * Holds the RelativeLayout root and its video player. Because the constructor is private, only
 * this class can create an instance.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull JzvdStdTikTok videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
