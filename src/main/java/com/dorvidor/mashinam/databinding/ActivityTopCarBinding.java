package com.dorvidor.mashinam.databinding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds twenty-four child views of one layout plus its CoordinatorLayout root. The constructor is
 * private, so instances can only be built from inside this class, and every argument must be
 * non-null.
 */
public final class ActivityTopCarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are matched by position, and types repeat: five LinearLayout, five ImageView, four
   * TextView and three RecyclerView. Swapping two arguments of the same type still compiles but
   * puts each view in the wrong field.
   */
  private ActivityTopCarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout sortLayout,
      @NonNull LinearLayout contentLayout, @NonNull HintLayout hintLayout,
      @NonNull HorizontalScrollView tabScroll, @NonNull ImageView backButton,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IconFontTextView iconText,
      @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView countText,
      @NonNull TextView dateText, @NonNull ImageView arrowIcon, @NonNull ImageView shareIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView moreIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.contentLayout = contentLayout;
    this.hintLayout = hintLayout;
    this.tabScroll = tabScroll;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.refreshLayout = refreshLayout;
    this.iconText = iconText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.arrowIcon = arrowIcon;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root given to the constructor. Fields are final, so a binding keeps pointing at
   * these views even if they are later removed or replaced.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
