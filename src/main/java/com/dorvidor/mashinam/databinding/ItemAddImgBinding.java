package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds a RelativeLayout root, a ShapeLinearLayout container and an image. All three are final and
 * non-null.
 */
public final class ItemAddImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final RoundCornerImageView image;

  private ItemAddImgBinding(@NonNull RelativeLayout rootView, @NonNull ShapeLinearLayout container,
      @NonNull RoundCornerImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
  }

  /**
   * Returns rootView exactly as stored, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
