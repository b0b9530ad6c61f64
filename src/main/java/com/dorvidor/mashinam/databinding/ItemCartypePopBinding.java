package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds the tip, item0 and button1 under a LinearLayout root. All references are final.
 */
public final class ItemCartypePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ShapeLinearLayout item0;

  @NonNull
  public final ShapeTextView button1;

  /**
   * Only tip is a plain TextView; item0 and button1 have distinct shape types, so mixing up the
   * argument order fails to compile.
   */
  private ItemCartypePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tip,
      @NonNull ShapeLinearLayout item0, @NonNull ShapeTextView button1) {
    this.rootView = rootView;
    this.tip = tip;
    this.item0 = item0;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
