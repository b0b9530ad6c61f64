package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds label, count and value under a ShapeLinearLayout root.
 */
public final class ItemQicheKuanshi2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final NumberTextView count;

  @NonNull
  public final TextView value;

  /**
   * Parameters follow field order: label, count, value. Each is stored as passed.
   */
  private ItemQicheKuanshi2Binding(@NonNull ShapeLinearLayout rootView, @NonNull TextView label,
      @NonNull NumberTextView count, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.count = count;
    this.value = value;
  }

  /**
   * Returns the ShapeLinearLayout root without a cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
