package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;

/**
 * The root and hintLayout are both HintLayout, and firstList and secondList are both RecyclerView,
 * so constructor arguments are matched only by position.
 */
public final class FragmentZixunBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView secondList;

  private FragmentZixunBinding(@NonNull HintLayout rootView, @NonNull RecyclerView firstList,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.hintLayout = hintLayout;
    this.secondList = secondList;
  }

  /**
   * The narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootView;
  }
}
