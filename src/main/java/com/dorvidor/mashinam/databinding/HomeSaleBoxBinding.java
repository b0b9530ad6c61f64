package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.MyRectangleIndicator;

/**
 * Holds the views of one layout. Every reference is final and marked non-null, so it stays fixed
 * for the life of the binding.
 */
public final class HomeSaleBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyRectangleIndicator indicator;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private HomeSaleBoxBinding(@NonNull LinearLayout rootView,
      @NonNull MyRectangleIndicator indicator, @NonNull LinearLayout item0,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.item0 = item0;
    this.list = list;
    this.title = title;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
