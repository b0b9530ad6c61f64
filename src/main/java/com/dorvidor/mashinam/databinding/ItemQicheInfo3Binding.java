package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has a LinearLayout container where ItemQicheInfo2Binding has a list.
 */
public final class ItemQicheInfo3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private ItemQicheInfo3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  /**
   * getRoot returns rootView, never container, though both are LinearLayouts.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
