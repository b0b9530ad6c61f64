package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;

/**
 * Both lists are RecyclerViews and differ only by name. Swapping them in the constructor still
 * compiles.
 */
public final class ActivityQiCheDtailCarlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Store recyclerView and secondRecyclerView in the order they are passed.
   */
  private ActivityQiCheDtailCarlistBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
