package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of a layout with a LinearLayout root, including an app bar, a
 * collapsing toolbar, tabs and a ViewPager2.
 */
public final class ActivityWenDaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final IconFontTextView leftIcon;

  @NonNull
  public final IconFontTextView rightIcon;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWenDaBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabs,
      @NonNull IconFontTextView leftIcon, @NonNull IconFontTextView rightIcon,
      @NonNull ViewPager2 viewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the layout, as ViewBinding requires; this is the view to hand
    // to setContentView or to a parent container.
    return rootView;
  }
}
