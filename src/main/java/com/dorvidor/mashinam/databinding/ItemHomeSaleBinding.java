package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Sixteen final view fields; the name prefixes do not follow the types, since tvs1 is a
 * ShapeTextView but tvs2 a plain TextView.
 */
public final class ItemHomeSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivs1;

  @NonNull
  public final RoundCornerImageView roundCornerImageView3;

  @NonNull
  public final RoundCornerImageView roundCornerImageView5;

  @NonNull
  public final LinearLayout ff1;

  @NonNull
  public final LinearLayout ff2;

  @NonNull
  public final LinearLayout ff3;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvs2;

  @NonNull
  public final NumberTextView ntvs1;

  @NonNull
  public final NumberTextView ntvs2;

  @NonNull
  public final NumberTextView ntvs3;

  @NonNull
  public final ShapeTextView tvs1;

  @NonNull
  public final ShapeTextView tvs4;

  @NonNull
  public final ShapeTextView tvs5;

  /**
   * Several neighbouring parameters share a type, such as the three RoundCornerImageViews and
   * three LinearLayouts, so swapped arguments compile silently and bind the wrong views.
   */
  private ItemHomeSaleBinding(@NonNull LinearLayout rootView, @NonNull RoundCornerImageView ivs1,
      @NonNull RoundCornerImageView roundCornerImageView3,
      @NonNull RoundCornerImageView roundCornerImageView5, @NonNull LinearLayout ff1,
      @NonNull LinearLayout ff2, @NonNull LinearLayout ff3, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvs2, @NonNull NumberTextView ntvs1,
      @NonNull NumberTextView ntvs2, @NonNull NumberTextView ntvs3, @NonNull ShapeTextView tvs1,
      @NonNull ShapeTextView tvs4, @NonNull ShapeTextView tvs5) {
    // Assignments follow the parameter list, and every field is final, so a mix-up cannot be
    // corrected after construction.
    this.rootView = rootView;
    this.ivs1 = ivs1;
    this.roundCornerImageView3 = roundCornerImageView3;
    this.roundCornerImageView5 = roundCornerImageView5;
    this.ff1 = ff1;
    this.ff2 = ff2;
    this.ff3 = ff3;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvs2 = tvs2;
    this.ntvs1 = ntvs1;
    this.ntvs2 = ntvs2;
    this.ntvs3 = ntvs3;
    this.tvs1 = tvs1;
    this.tvs4 = tvs4;
    this.tvs5 = tvs5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
