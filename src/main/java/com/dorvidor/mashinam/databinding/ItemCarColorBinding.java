package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;

/**
 * Pairs a ShapeView for colorView with a TextView for name. Both are final and non-null.
 */
public final class ItemCarColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeView colorView;

  @NonNull
  public final TextView name;

  /**
   * Arguments are stored as passed; nothing here validates them.
   */
  private ItemCarColorBinding(@NonNull LinearLayout rootView, @NonNull ShapeView colorView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
