package com.dorvidor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a code block: the code and label text plus an icon. Subclasses must pass them in
 * constructor order.
 */
public abstract class AdapterNodeCodeBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  public AdapterNodeCodeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView code, AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.icon = icon;
    this.label = label;
  }
}
