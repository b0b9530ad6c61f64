package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds three ShapeTextView buttons under a ShapeLinearLayout root, all final and non-null.
 */
public final class PopupChecklangBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final ShapeTextView thirdButton;

  /**
   * The three buttons share one type, so the compiler cannot catch a swapped argument. Fields
   * follow parameter order.
   */
  private PopupChecklangBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView firstButton, @NonNull ShapeTextView secondButton,
      @NonNull ShapeTextView thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
