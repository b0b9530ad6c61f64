package com.dorvidor.mashinam.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.dorvidor.mashinam.widget.SideBarLayout;

/**
 * FrameLayout root holding a RecyclerView, a SideBarLayout and a StickyHeaderLayout. All three are
 * required and set once.
 */
public final class CityPagerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sideBar;

  @NonNull
  public final StickyHeaderLayout stickyHeader;

  /**
   * Stores the references exactly as passed and does no null checks.
   */
  private CityPagerItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SideBarLayout sideBar, @NonNull StickyHeaderLayout stickyHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
