/*
 * Binds the fragment_quanzi_old layout, whose root is a HintLayout holding a ShapeLinearLayout, a
 * TabLayout and a ViewPager2. inflate creates the tree and bind resolves the three children,
 * throwing a NullPointerException named after the first one it cannot find. The root appears twice
 * in the holder, as rootView and as hintLayout.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentQuanziOldBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentQuanziOldBinding(@NonNull HintLayout rootView, @NonNull HintLayout hintLayout,
      @NonNull ShapeLinearLayout shapeLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.shapeLayout = shapeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuanziOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuanziOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_quanzi_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuanziOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The HintLayout is the root itself, taken by cast rather than by lookup, so it can never be
      // the missing view. A root of another type fails here with ClassCastException before any
      // search runs.
      HintLayout hintLayout = (HintLayout) rootView;

      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentQuanziOldBinding((HintLayout) rootView, hintLayout, shapeLayout, tabLayout,
          viewPager);
    }
    // id still holds whichever of shape_layout, tabLayout or viewPager was looked up last, which
    // is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
