package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the {@code item_qiche_jiage} layout file.
 */
public final class ItemQicheJiageBinding implements ViewBinding {
  /**
   * Root and priceTag are both ShapeTextView; the constructor does not require them to be
   * different objects.
   */
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView priceTag;

  /**
   * Private; only this class creates instances.
   */
  private ItemQicheJiageBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView priceTag) {
    this.rootView = rootView;
    this.priceTag = priceTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }
}
