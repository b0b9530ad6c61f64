/*
 * Gives typed access to the single UIText of the adapter_node layout and provides the ways to
 * obtain that binding. Each inflate and bind overload passes R.layout.adapter_node to
 * ViewDataBinding. The data binding library then creates the concrete subclass, whose constructor
 * passes the mapped view in as text.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;
import com.dorvidor.ai.view.UIText;

public abstract class AdapterNodeBinding extends ViewDataBinding {
  @NonNull
  public final UIText text;

  /**
   * The concrete subclass calls this with the view already looked up. _localFieldCount is the
   * number of observable fields the subclass may watch.
   */
  public AdapterNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static AdapterNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNodeBinding>inflateInternal(inflater, R.layout.adapter_node, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not resolved against any parent, so
    // the caller supplies layout params when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNodeBinding>inflateInternal(inflater, R.layout.adapter_node, null, false, component);
  }

  public static AdapterNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the adapter_node layout, because the binding is built from that
    // layout's binding tags.
    return (AdapterNodeBinding)bind(component, view, R.layout.adapter_node);
  }
}
