package com.dorvidor.mashinam.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

/**
 * The root is a RatioFrameLayout, not a plain FrameLayout. getRoot keeps that type, so its own
 * methods can be reached without a cast.
 */
public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView image;

  /**
   * The two FrameLayout-typed arguments come first. Passing them in swapped order would still
   * compile.
   */
  private ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatCheckBox checkBox,
      @NonNull ScaleImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.checkBox = checkBox;
    this.image = image;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

}
