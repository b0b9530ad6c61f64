package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds the root and one ShapeLinearLayout. Both are set only in the private constructor.
 */
public final class ActivityMassegeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  private ActivityMassegeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout shapeLayout) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
