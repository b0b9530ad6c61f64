package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the ConstraintLayout root and references no child view, so nothing here can be
 * reported missing.
 */
public final class ActivityUserAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityUserAddressListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
