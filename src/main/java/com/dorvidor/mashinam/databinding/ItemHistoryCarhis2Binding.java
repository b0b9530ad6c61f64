package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root; no child view is exposed.
 */
public final class ItemHistoryCarhis2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  private ItemHistoryCarhis2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns rootView as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
