package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds only the root and its container. ItemAddImgEmptyBinding has identical fields, but neither
 * type can stand in for the other.
 */
public final class ItemAddVideoEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  private ItemAddVideoEmptyBinding(@NonNull RelativeLayout rootView,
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
