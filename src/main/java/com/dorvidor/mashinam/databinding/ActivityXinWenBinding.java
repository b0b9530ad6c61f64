/*
 * Binds a layout with a LinearLayout root containing a TabLayout and a ViewPager2. inflate creates
 * the tree from R.layout.activity_xin_wen and passes it to bind, which finds both children or
 * throws naming the absent one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityXinWenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityXinWenBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXinWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned and bound; parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_xin_wen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinWenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabs is looked up first, so if both views are absent the error names R.id.tabs.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityXinWenBinding((LinearLayout) rootView, tabs, viewPager);
    }
    // id holds whichever lookup failed; its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
