package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Holds only typeList under a ShapeRelativeLayout root. Both references are final and set in the
 * private constructor.
 */
public final class PopQicheTypeBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView typeList;

  private PopQicheTypeBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }
}
