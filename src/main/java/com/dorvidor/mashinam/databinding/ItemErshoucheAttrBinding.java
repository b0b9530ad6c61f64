package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * rootView and text are both ShapeTextView. Nothing here requires them to be different objects.
 */
public final class ItemErshoucheAttrBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView text;

  private ItemErshoucheAttrBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

}
