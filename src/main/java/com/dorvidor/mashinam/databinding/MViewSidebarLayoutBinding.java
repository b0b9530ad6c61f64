package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.SideBarSortView;

/**
 * The constructor is private, so only this class can create an instance. Every view reference is
 * final and declared non-null.
 */
public final class MViewSidebarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SideBarSortView sideBarSort;

  @NonNull
  public final TextView hintText;

  private MViewSidebarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SideBarSortView sideBarSort, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.sideBarSort = sideBarSort;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
