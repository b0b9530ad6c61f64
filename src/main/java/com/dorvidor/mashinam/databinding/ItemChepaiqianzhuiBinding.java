package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds only a ShapeLinearLayout root and a single title TextView.
 */
public final class ItemChepaiqianzhuiBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView title;

  private ItemChepaiqianzhuiBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  /**
   * Returns rootView typed as ShapeLinearLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
