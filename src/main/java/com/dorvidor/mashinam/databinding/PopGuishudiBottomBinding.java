package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Holds a single RecyclerView, regionList, under a ShapeRelativeLayout root. Both fields are set
 * only by the private constructor.
 */
public final class PopGuishudiBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView regionList;

  private PopGuishudiBottomBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView regionList) {
    this.rootView = rootView;
    this.regionList = regionList;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }
}
