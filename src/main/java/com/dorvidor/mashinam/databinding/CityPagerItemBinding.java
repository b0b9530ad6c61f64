/*
 * Binds a page layout rooted in a FrameLayout that holds a RecyclerView, a SideBarLayout and a
 * StickyHeaderLayout. inflate builds it from R.layout.city_pager_item and delegates to bind, which
 * finds the three children by id in field order and returns a holder with all of them non-null, or
 * throws naming the first one absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.SideBarLayout;

public final class CityPagerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sideBar;

  @NonNull
  public final StickyHeaderLayout stickyHeader;

  /**
   * Private; only bind constructs it, after all lookups succeed.
   */
  private CityPagerItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SideBarLayout sideBar, @NonNull StickyHeaderLayout stickyHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the page root for bind; parent supplies only layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.city_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the side bar and sticky header, which sets which id is reported
      // when several are absent.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBarLayout sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      StickyHeaderLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new CityPagerItemBinding((FrameLayout) rootView, recyclerView, sideBar, stickyHeader);
    }
    // id still holds the failed lookup; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
