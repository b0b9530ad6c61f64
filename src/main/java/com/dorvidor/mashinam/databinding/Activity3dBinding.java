package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child view fields; getRoot returns the LinearLayout handed to the private
 * constructor.
 */
public final class Activity3dBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private Activity3dBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
