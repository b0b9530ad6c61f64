package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * tvs2 and tvs3 are plain TextViews but ntvs2 is a NumberTextView, so the numbering in the names
 * does not imply matching types.
 */
public final class ItemQiche2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final TextView tty1;

  @NonNull
  public final TextView tvs2;

  @NonNull
  public final NumberTextView ntvs2;

  @NonNull
  public final TextView tvs3;

  /**
   * tty1, tvs2 and tvs3 share the TextView type, so reordering those arguments still compiles.
   */
  private ItemQiche2Binding(@NonNull ShapeLinearLayout rootView, @NonNull RoundCornerImageView img,
      @NonNull TextView tty1, @NonNull TextView tvs2, @NonNull NumberTextView ntvs2,
      @NonNull TextView tvs3) {
    this.rootView = rootView;
    this.img = img;
    this.tty1 = tty1;
    this.tvs2 = tvs2;
    this.ntvs2 = ntvs2;
    this.tvs3 = tvs3;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
