package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Fields are final and set only in the private constructor, so an instance keeps the same four
 * views for its whole life.
 */
public final class ItemQichepkcheckBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final TextView labelText;

  private ItemQichepkcheckBinding(@NonNull ShapeLinearLayout rootLayout, @NonNull ImageView icon,
      @NonNull NumberTextView countText, @NonNull TextView labelText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.countText = countText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the rootLayout field itself, never a new view.
    return rootLayout;
  }
}
