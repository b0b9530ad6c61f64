package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Both fields are ShapeTextViews, and getRoot returns rootText, not secondText.
 */
public final class ItemTopcarFilterBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootText;

  @NonNull
  public final ShapeTextView secondText;

  /**
   * Same-typed parameters: swapping the arguments compiles but reverses the two views.
   */
  private ItemTopcarFilterBinding(@NonNull ShapeTextView rootText,
      @NonNull ShapeTextView secondText) {
    this.rootText = rootText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootText;
  }
}
