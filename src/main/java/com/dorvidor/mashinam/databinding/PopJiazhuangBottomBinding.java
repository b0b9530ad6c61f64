package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds decorList and confirmButton under a ShapeLinearLayout root. Every field is final, non-null
 * and set only by the private constructor.
 */
public final class PopJiazhuangBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView decorList;

  @NonNull
  public final ShapeTextView confirmButton;

  private PopJiazhuangBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView decorList, @NonNull ShapeTextView confirmButton) {
    this.rootView = rootView;
    this.decorList = decorList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
