/*
 * Wraps one inflated tree of R.layout.activity_top_car and exposes its CoordinatorLayout root plus
 * twenty-four descendant views as final fields. Either inflate overload builds the tree without
 * attaching it, optionally adds it to a parent, then calls bind. bind looks up each required id
 * one after another, starting at app_bar and ending at toolbar, and stops at the first one it
 * cannot find. On success every view goes to the private constructor. On failure a
 * NullPointerException carries the resource name of the missing id. Fields are set once and never
 * reassigned.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way an instance is made; both inflate overloads
 * end in bind.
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
   * Takes views that bind has already found; it only assigns them and performs no lookups or null
   * checks.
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root CoordinatorLayout; every descendant field lies inside this one tree.
    return rootView;
  }

  @NonNull
  public static ActivityTopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the root detached; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_top_car, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root view, not only one from inflate, provided it is a CoordinatorLayout and
   * contains all twenty-four ids.
   */
  @NonNull
  public static ActivityTopCarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the view that was not found,
    // and the code after the block reads it.
    int id;
    // Each lookup sets id before searching, then breaks out of this labelled block on null, which
    // skips the return and falls through to the throw.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below the root; null here means no descendant carries
      // R.id.app_bar.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.tab_scroll;
      HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The three lists are resolved separately: if first_list is present but second_list is
      // missing, the error names second_list and no binding is returned, even though earlier views
      // were found.
      id = R.id.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.third_list;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.icon_text;
      IconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // toolbar is checked last, so it is reported only when all twenty-three earlier ids were
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view error.
      return new ActivityTopCarBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          headerLayout, filterLayout, sortLayout, contentLayout, hintLayout, tabScroll, backButton,
          bottomLayout, firstList, secondList, thirdList, refreshLayout, iconText, titleText,
          priceText, countText, dateText, arrowIcon, shareIcon, closeIcon, moreIcon, toolbar);
    }
    // Resolves the int in id to its full resource name through the root's Resources, so the error
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate can rely on a non-null
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
