package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.QuickSideBarTipsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.WrapRecyclerView;

/**
 * The root and emptyLayout are taken as two separate HintLayout parameters. The class itself does
 * not require them to be the same view.
 */
public final class FragmentQicheBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final WrapRecyclerView carList;

  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final QuickSideBarTipsView sideBarTips;

  @NonNull
  public final QuickSideBarView sideBar;

  @NonNull
  public final ShapeLinearLayout filterLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Three pairs of arguments share a type: rootLayout/emptyLayout, and the
   * CollapsingToolbarLayout/AppBarLayout pair as passed. Order must follow the field list or views
   * get crossed.
   */
  private FragmentQicheBinding(@NonNull HintLayout rootLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull WrapRecyclerView carList,
      @NonNull HintLayout emptyLayout, @NonNull QuickSideBarTipsView sideBarTips,
      @NonNull QuickSideBarView sideBar, @NonNull ShapeLinearLayout filterLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.carList = carList;
    this.emptyLayout = emptyLayout;
    this.sideBarTips = sideBarTips;
    this.sideBar = sideBar;
    this.filterLayout = filterLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootLayout;
  }


}
