/*
 * Binds item_ershouche_attr, whose root is a single ShapeTextView with no children to look up.
 * bind casts the root once and stores it as both rootView and text, so the two fields always refer
 * to the same view.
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

  @NonNull
  public static ItemErshoucheAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErshoucheAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ershouche_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErshoucheAttrBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the casts below would let through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is of any class other than ShapeTextView or a
    // subclass.
    ShapeTextView text = (ShapeTextView) rootView;

    return new ItemErshoucheAttrBinding((ShapeTextView) rootView, text);
  }
}
