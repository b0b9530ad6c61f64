package com.dorvidor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.view.UIText;

/**
 * Exposes the layout's single UIText view, stored exactly as the constructor receives it.
 */
public abstract class AdapterNodeBinding extends ViewDataBinding {
  @NonNull
  public final UIText text;

  public AdapterNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
