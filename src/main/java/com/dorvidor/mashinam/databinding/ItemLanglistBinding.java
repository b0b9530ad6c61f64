package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Structurally identical to ItemLocationBinding, including the shapeTextView3 field, yet not
 * interchangeable, since both are distinct final classes.
 */
public final class ItemLanglistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView shapeTextView3;

  private ItemLanglistBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView shapeTextView3) {
    this.rootView = rootView;
    this.shapeTextView3 = shapeTextView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
