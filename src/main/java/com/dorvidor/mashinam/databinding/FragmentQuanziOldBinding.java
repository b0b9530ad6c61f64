package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * The root is a HintLayout, and hintLayout is a separate field of the same type. The constructor
 * does not check whether both refer to one view.
 */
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

  /**
   * Returns HintLayout, not View, through a covariant override.
   */
  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootView;
  }
}
