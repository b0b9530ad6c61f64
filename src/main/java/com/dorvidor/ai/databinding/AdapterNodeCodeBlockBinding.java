/*
 * Declares typed fields for three child views of adapter_node_code_block: a text view code, an
 * image icon and a text view label. It also holds the static entry points that produce a binding.
 * Every inflate and bind overload passes R.layout.adapter_node_code_block to ViewDataBinding,
 * which creates the concrete subclass; that subclass looks the views up and calls this
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;

public abstract class AdapterNodeCodeBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Only stores the references, so the arguments must already be this layout's views, found by the
   * subclass.
   */
  public AdapterNodeCodeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView code, AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static AdapterNodeCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNodeCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the inflated root's layout params even when attachToRoot is false; when
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<AdapterNodeCodeBlockBinding>inflateInternal(inflater, R.layout.adapter_node_code_block, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNodeCodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNodeCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent-derived layout params are applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<AdapterNodeCodeBlockBinding>inflateInternal(inflater, R.layout.adapter_node_code_block, null, false, component);
  }

  public static AdapterNodeCodeBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNodeCodeBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view still carrying this layout's binding tags.
    return (AdapterNodeCodeBlockBinding)bind(component, view, R.layout.adapter_node_code_block);
  }
}
