package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.RadarView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Wraps a RadarView inside a ShapeLinearLayout root. getRoot hands back that root, never the
 * RadarView.
 */
public final class HeaderChexingInfoBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RadarView radarView;

  private HeaderChexingInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RadarView radarView) {
    this.rootView = rootView;
    this.radarView = radarView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
