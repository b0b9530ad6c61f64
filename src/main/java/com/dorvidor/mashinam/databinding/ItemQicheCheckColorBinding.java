package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HalfCircleView;

/**
 * A view binding class for the {@code item_qiche_check_color} layout file.
 */
public final class ItemQicheCheckColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HalfCircleView colorSwatch;

  /**
   * checkContainer is a second LinearLayout field; getRoot returns rootView, never this one.
   */
  @NonNull
  public final LinearLayout checkContainer;

  /**
   * Private, so instances come only from within this class.
   */
  private ItemQicheCheckColorBinding(@NonNull LinearLayout rootView,
      @NonNull HalfCircleView colorSwatch, @NonNull LinearLayout checkContainer) {
    this.rootView = rootView;
    this.colorSwatch = colorSwatch;
    this.checkContainer = checkContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
