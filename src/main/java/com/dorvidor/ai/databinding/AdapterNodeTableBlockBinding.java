/*
 * Exposes the TableLayout named table inside adapter_node_table_block, plus the factory methods
 * that inflate or bind that layout. Each overload forwards to ViewDataBinding with
 * R.layout.adapter_node_table_block. The library then creates the concrete subclass, which finds
 * the table and passes it to this constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;

public abstract class AdapterNodeTableBlockBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout table;

  /**
   * Stores the table found by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields may be registered.
   */
  public AdapterNodeTableBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
  }

  @NonNull
  public static AdapterNodeTableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater create layout params for the root even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNodeTableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNodeTableBlockBinding>inflateInternal(inflater, R.layout.adapter_node_table_block, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNodeTableBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNodeTableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<AdapterNodeTableBlockBinding>inflateInternal(inflater, R.layout.adapter_node_table_block, null, false, component);
  }

  public static AdapterNodeTableBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNodeTableBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout with its binding tags still present.
    return (AdapterNodeTableBlockBinding)bind(component, view, R.layout.adapter_node_table_block);
  }
}
