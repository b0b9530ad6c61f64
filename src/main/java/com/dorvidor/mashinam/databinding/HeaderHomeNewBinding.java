/*
 * Binds the header_home_new layout, a LinearLayout root with a LinearLayout under content_layout
 * and a TabLayout under tabLayout. inflate builds the tree and bind resolves both children. bind
 * returns the holder, or throws a NullPointerException named after the first one missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.google.android.material.tabs.TabLayout;

public final class HeaderHomeNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from rootView, though both have the same type.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  private HeaderHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.header_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException on this cast.
      return new HeaderHomeNewBinding((LinearLayout) rootView, contentLayout, tabLayout);
    }
    // If content_layout is absent, the tabLayout search never runs, so the message names
    // content_layout even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
