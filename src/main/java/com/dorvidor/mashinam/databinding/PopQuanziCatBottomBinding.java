package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds one LinearLayout, catLayout, under a ShapeLinearLayout root. Both references are final and
 * set once.
 */
public final class PopQuanziCatBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout catLayout;

  private PopQuanziCatBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout catLayout) {
    this.rootView = rootView;
    this.catLayout = catLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
