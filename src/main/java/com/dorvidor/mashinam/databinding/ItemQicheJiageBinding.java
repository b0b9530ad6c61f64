/*
 * Wraps the item_qiche_jiage layout, whose root is itself a ShapeTextView, so there are no child
 * lookups. inflate builds the view, and bind exposes it both as the root and as priceTag.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the {@code item_qiche_jiage} layout file.
 */
public final class ItemQicheJiageBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView priceTag;

  /**
   * rootView and priceTag receive the same object from bind.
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

  @NonNull
  public static ItemQicheJiageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQicheJiageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout params here. Attaching is done by addView and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche_jiage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheJiageBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView, before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ShapeTextView.
    ShapeTextView priceTag = (ShapeTextView) rootView;

    return new ItemQicheJiageBinding((ShapeTextView) rootView, priceTag);
  }
}
