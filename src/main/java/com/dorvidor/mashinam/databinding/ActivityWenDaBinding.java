/*
 * Holds references to the views of a layout rooted in a LinearLayout: an app bar with its
 * collapsing toolbar and toolbar, a content container, a RecyclerView, a TabLayout, a ViewPager2
 * and two IconFontTextViews. inflate builds the tree from R.layout.activity_wen_da and passes it
 * to bind, and bind can also wrap a tree the caller inflated. bind looks up all nine children by
 * R.id before building the holder and throws naming the first absent one, so every field is
 * non-null.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWenDaBinding implements ViewBinding {
  /**
   * The tree handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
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

  /**
   * Private and purely assigning; its only caller is bind, once every lookup has succeeded.
   */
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
    return rootView;
  }

  @NonNull
  public static ActivityWenDaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when parent is given, so bind
    // gets the tree it expects.
    View root = inflater.inflate(R.layout.activity_wen_da, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order; if several views are absent, only the first in this order
      // is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.left_icon;
      IconFontTextView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The right icon uses the id R.id.rightIcon, while the left one uses R.id.left_icon.
      id = R.id.rightIcon;
      IconFontTextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new ActivityWenDaBinding((LinearLayout) rootView, appBar, collapsingToolbar,
          contentLayout, recyclerView, tabs, leftIcon, rightIcon, viewPager, toolbar);
    }
    // Only a break reaches this point; id still holds the failing lookup, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
