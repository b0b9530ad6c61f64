package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child view fields; the root is a ConstraintLayout, and getRoot returns it with
 * that type.
 */
public final class ActivityDataLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityDataLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
