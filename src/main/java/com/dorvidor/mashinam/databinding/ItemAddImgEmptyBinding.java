package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds only the root and its container. ItemAddVideoEmptyBinding has the same fields, but the two
 * types are not interchangeable.
 */
public final class ItemAddImgEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  private ItemAddImgEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
