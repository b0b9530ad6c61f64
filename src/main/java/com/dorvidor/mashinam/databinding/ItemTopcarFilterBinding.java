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
 * Wraps a filter item made of a single ShapeTextView and exposes it under two fields. `bind`
 * performs no child lookups.
 */
public final class ItemTopcarFilterBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootText;

  @NonNull
  public final ShapeTextView secondText;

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

  @NonNull
  public static ItemTopcarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopcarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, so the returned root is the text view itself.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topcar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopcarFilterBinding bind(@NonNull View rootView) {
    // No lookup would reveal a null root, so the argument is checked explicitly and the exception
    // names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // `secondText` is the root view itself, not a child. A root that is not a ShapeTextView throws
    // ClassCastException.
    ShapeTextView secondText = (ShapeTextView) rootView;

    return new ItemTopcarFilterBinding((ShapeTextView) rootView, secondText);
  }
}
