package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a logo ImageView and a title under a LinearLayout root.
 */
public final class ItemQichePinpaiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * Private; the views are kept as the exact objects passed in.
   */
  private ItemQichePinpaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
