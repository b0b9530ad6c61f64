package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * addressText and detailText are both TextViews passed next to each other, so swapping them in the
 * constructor compiles but binds them the wrong way round.
 */
public final class ItemMapAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView detailText;

  private ItemMapAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView addressText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.addressText = addressText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
