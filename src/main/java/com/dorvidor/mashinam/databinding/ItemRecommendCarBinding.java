package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.RoundCornerImageView;

/**
 * LinearLayout root holding carImage and carName. The private constructor is the only place these
 * final fields are assigned.
 */
public final class ItemRecommendCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundCornerImageView carImage;

  @NonNull
  public final TextView carName;

  private ItemRecommendCarBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundCornerImageView carImage, @NonNull TextView carName) {
    this.rootLayout = rootLayout;
    this.carImage = carImage;
    this.carName = carName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
