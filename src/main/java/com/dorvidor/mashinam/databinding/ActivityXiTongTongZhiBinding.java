package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Same shape as the other list bindings, but recyclerView is a plain RecyclerView, so
 * SwipeRecyclerView-only APIs are not available on it.
 */
public final class ActivityXiTongTongZhiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the references exactly as passed and does no null checks.
   */
  private ActivityXiTongTongZhiBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
