/*
 * Gives typed access to the views of the activity_timeline_my_list layout, whose root is a
 * SmartRefreshLayout. inflate builds the tree and bind finds each required child by ID, stopping
 * at the first one that is absent and throwing with its resource name. If every child is found,
 * the instance is built once with final fields. Three fields, rootView, refreshLayout and
 * refreshView, all refer to the same root object.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.preference.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTimelineMyListBinding implements ViewBinding {
  /**
   * Same object as refreshLayout and refreshView; getRoot returns it.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final View titleBarBg;

  private ActivityTimelineMyListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull FrameLayout contentFrame,
      @NonNull SmartRefreshLayout refreshView, @NonNull View titleBarBg) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.contentFrame = contentFrame;
    this.refreshView = refreshView;
    this.titleBarBg = titleBarBg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to parent
    // only when attachToParent is true.
    View root = inflater.inflate(com.dorvidor.mashinam.R.layout.activity_timeline_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineMyListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so the error names the
    // earliest missing view in this order.
    missingId: {
      id = 2131362229;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = 2131363373;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself, taken by cast because findChildViewById skips rootView. A root of another
      // type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Resolved through androidx.preference.R, the R imported in this file; the app's own IDs
      // below are fully qualified.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363578;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363579;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // A second cast of the same root, held under another name.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      id = com.dorvidor.mashinam.R.id.title_bar_bg;
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityTimelineMyListBinding((SmartRefreshLayout) rootView, hintLayout,
          recyclerView, refreshLayout, scrollView, titleBar, contentFrame, refreshView, titleBarBg);
    }
    // getResourceName expands the failing ID into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
