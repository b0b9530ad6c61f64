package com.dorvidor.mashinam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data-binding base that declares the typed views. CarFragmentBindingImpl supplies the
 * dirty tracking and binding steps.
 */
public abstract class CarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
   * it. The subclass passes 0.
   */
  public CarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintLayout hintLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintLayout = hintLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
