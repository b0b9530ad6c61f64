/*
 * Gives typed access to the views of the activity_timeline layout, whose root is a
 * SmartRefreshLayout. The two inflate overloads turn the layout into a view tree and pass its root
 * to bind. bind looks up each required child by ID in a fixed order, then either builds an
 * instance or throws with the first ID it could not find. All fields are final and set once in the
 * private constructor, so each instance stays tied to the single view tree it was built from.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.preference.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.custumview.UiEditText;
import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTimelineBinding implements ViewBinding {
  /**
   * Root of the tree. refreshLayout and refreshView are cast from this same object, so all three
   * fields refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final UiEditText searchInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout container;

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
  public final UiEditText commentEditTv;

  @NonNull
  public final View titleBarBg;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final View bottomBar;

  /**
   * Private, so instances come only from bind, and bind passes an argument only after its lookup
   * returned non-null or its cast succeeded.
   */
  private ActivityTimelineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull UiEditText searchInput, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull FrameLayout contentFrame,
      @NonNull SmartRefreshLayout refreshView, @NonNull UiEditText commentEditTv,
      @NonNull View titleBarBg, @NonNull LinearLayout inputBar, @NonNull View bottomBar) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.submitButton = submitButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.contentFrame = contentFrame;
    this.refreshView = refreshView;
    this.commentEditTv = commentEditTv;
    this.titleBarBg = titleBarBg;
    this.inputBar = inputBar;
    this.bottomBar = bottomBar;
  }

  /**
   * Returns the same object held in refreshLayout and refreshView.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so LayoutInflater creates no parent-derived layout
   * params for the root.
   */
  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout's own root, which bind
    // needs; with true it would return parent instead. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(com.dorvidor.mashinam.R.layout.activity_timeline, parent, false);
    // The root is added by hand only when the caller asks, after inflation has already produced
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the view that
    // was not found. For example, if searchInput is found but submitButton is not, the message
    // reports the ID tried for submitButton.
    missingId: {
      id = 2131362050;
      // findChildViewById searches only the children of rootView, never rootView itself. It
      // returns null if rootView is not a ViewGroup or nothing matches, and the first match in
      // child order wins.
      UiEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131362052;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362282;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363373;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so this field is the root itself. The cast
      // throws ClassCastException if the layout's root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The ID comes from androidx.preference.R, imported as R here; the app's own IDs are written
      // with the full com.dorvidor.mashinam.R name.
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

      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      id = com.dorvidor.mashinam.R.id.comment_edit_tv;
      UiEditText commentEditTv = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTv == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.title_bar_bg;
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.input_bar;
      LinearLayout inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new ActivityTimelineBinding((SmartRefreshLayout) rootView, searchInput, submitButton,
          container, recyclerView, refreshLayout, scrollView, titleBar, contentFrame, refreshView,
          commentEditTv, titleBarBg, inputBar, bottomBar);
    }
    // getResourceName expands the failing ID into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
