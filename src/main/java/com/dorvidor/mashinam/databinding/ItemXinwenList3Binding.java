package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Pairs a RecyclerView with a MyRectangleIndicator and a title under a ShapeLinearLayout root.
 */
public final class ItemXinwenList3Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final MyRectangleIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow field order. All four must be non-null and are stored exactly as given.
   */
  private ItemXinwenList3Binding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull MyRectangleIndicator indicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }
}
