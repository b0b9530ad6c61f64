/*
 * Declares the data-binding class for the quanzi_user_list_fragment layout with one
 * SwipeRecyclerView field. Its static helpers pass the layout id and a binding component to
 * ViewDataBinding, so callers receive the library's binding for that layout, cast to this type.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.mashinam.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class QuanziUserListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Passes component, root and field count to ViewDataBinding before storing the view.
   */
  public QuanziUserListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QuanziUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuanziUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuanziUserListFragmentBinding>inflateInternal(inflater, R.layout.quanzi_user_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuanziUserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attach, via the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuanziUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attach false, so the inflated tree is detached.
    return ViewDataBinding.<QuanziUserListFragmentBinding>inflateInternal(inflater, R.layout.quanzi_user_list_fragment, null, false, component);
  }

  public static QuanziUserListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuanziUserListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from quanzi_user_list_fragment and casts the library's
    // result to this type.
    return (QuanziUserListFragmentBinding)bind(component, view, R.layout.quanzi_user_list_fragment);
  }
}
