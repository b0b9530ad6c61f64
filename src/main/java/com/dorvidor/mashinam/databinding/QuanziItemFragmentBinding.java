/*
 * Declares the data-binding class for the quanzi_item_fragment layout with three final view
 * fields, while QuanziItemFragmentBindingImpl supplies the binding logic. The static inflate and
 * bind helpers pass the layout id and a binding component to the data binding library; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class QuanziItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Typed like srl; QuanziItemFragmentBindingImpl passes the same view for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Hands the component, root and field count straight to ViewDataBinding before storing the
   * views.
   */
  public QuanziItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SmartRefreshLayout srl, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static QuanziItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuanziItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns its
    // binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<QuanziItemFragmentBinding>inflateInternal(inflater, R.layout.quanzi_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuanziItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuanziItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuanziItemFragmentBinding>inflateInternal(inflater, R.layout.quanzi_item_fragment, null, false, component);
  }

  public static QuanziItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuanziItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns a general binding for the layout id, narrowed
    // here with a cast.
    return (QuanziItemFragmentBinding)bind(component, view, R.layout.quanzi_item_fragment);
  }
}
