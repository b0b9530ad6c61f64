package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Holds only colorList under a ShapeRelativeLayout root. Both references are final and set in the
 * private constructor.
 */
public final class PopQicheYanseBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView colorList;

  private PopQicheYanseBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView colorList) {
    this.rootView = rootView;
    this.colorList = colorList;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }
}
