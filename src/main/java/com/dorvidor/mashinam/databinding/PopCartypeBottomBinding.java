package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds the car type list and a close icon under a ShapeLinearLayout root. Fields are final and
 * set once in the private constructor.
 */
public final class PopCartypeBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView carTypeList;

  @NonNull
  public final IconFontTextView closeIcon;

  private PopCartypeBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView carTypeList, @NonNull IconFontTextView closeIcon) {
    this.rootView = rootView;
    this.carTypeList = carTypeList;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
