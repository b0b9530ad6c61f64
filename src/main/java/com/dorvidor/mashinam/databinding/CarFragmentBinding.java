/*
 * Declares the data-binding holder for R.layout.car_fragment, exposing a HintLayout, a TabLayout
 * and a ViewPager2 as final fields. Every inflate and bind overload funnels into ViewDataBinding,
 * either through inflateInternal or through bind with the layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass supplies the
 * views to the constructor.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then stores the
   * three views as given.
   */
  public CarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintLayout hintLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintLayout = hintLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.car_fragment and returns the binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CarFragmentBinding>inflateInternal(inflater, R.layout.car_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<CarFragmentBinding>inflateInternal(inflater, R.layout.car_fragment, null, false, component);
  }

  public static CarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can choose the binding for this layout; the result
    // is cast to the abstract type.
    return (CarFragmentBinding)bind(component, view, R.layout.car_fragment);
  }
}
