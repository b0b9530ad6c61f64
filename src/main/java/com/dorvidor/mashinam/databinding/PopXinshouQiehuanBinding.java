package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Holds a single switchButton under a plain LinearLayout root, assigned once by the private
 * constructor.
 */
public final class PopXinshouQiehuanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView switchButton;

  private PopXinshouQiehuanBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
