/*
 * Gives typed access to the views of the mview_sidebar_layout resource: a RelativeLayout root
 * holding a SideBarSortView and a TextView. Both inflate overloads funnel into bind, which looks
 * up each child by ID. It returns a binding holding all three views, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.SideBarSortView;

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

  @NonNull
  public static MViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because LayoutInflater returns the parent instead of
    // the new root when it attaches. The parent is still passed so the root gets that parent's
    // layout params. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mview_sidebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MViewSidebarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of the block reports exactly that one; with both
    // children absent, side_bar_sort is named because it is searched first.
    missingId: {
      id = R.id.side_bar_sort;
      SideBarSortView sideBarSort = ViewBindings.findChildViewById(rootView, id);
      if (sideBarSort == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new MViewSidebarLayoutBinding((RelativeLayout) rootView, sideBarSort, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
