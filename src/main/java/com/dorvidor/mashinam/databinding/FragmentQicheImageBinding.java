package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * topLayout and bottomLayout are both RelativeLayout. imageList and secondList are both
 * RecyclerView.
 */
public final class FragmentQicheImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The same-typed pairs (topLayout/bottomLayout, imageList/secondList) must stay in field order.
   * A swap compiles and silently binds the wrong view.
   */
  private FragmentQicheImageBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull XCollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout topLayout, @NonNull HintLayout emptyLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView imageList,
      @NonNull RecyclerView secondList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.topLayout = topLayout;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.imageList = imageList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
