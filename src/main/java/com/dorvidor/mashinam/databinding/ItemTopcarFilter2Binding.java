package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Two ShapeLinearLayout fields: getRoot returns rootLayout, while innerLayout is a separate view.
 * Code that styles the item must pick the right one.
 */
public final class ItemTopcarFilter2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout innerLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView filterIcon;

  private ItemTopcarFilter2Binding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeLinearLayout innerLayout, @NonNull TextView filterText,
      @NonNull ImageView filterIcon) {
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.filterText = filterText;
    this.filterIcon = filterIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }
}
