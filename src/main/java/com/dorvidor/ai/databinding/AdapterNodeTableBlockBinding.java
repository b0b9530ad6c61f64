package com.dorvidor.ai.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the TableLayout; the surrounding scroller is held by
 * AdapterNodeTableBlockBindingImpl.
 */
public abstract class AdapterNodeTableBlockBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout table;

  public AdapterNodeTableBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
  }
}
