package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields and types as ItemJiazhuangBinding, yet both are distinct final classes, so neither
 * can be used in place of the other.
 */
public final class ItemHomeTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvs1;

  private ItemHomeTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvs1) {
    this.rootView = rootView;
    this.img = img;
    this.tvs1 = tvs1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
