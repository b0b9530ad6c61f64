package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * pimg, phimg and tw2 are all NumberTextView, while tw1 is a plain TextView; only rdiv1 holds an
 * image.
 */
public final class ItemPaihangBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView rdiv1;

  @NonNull
  public final NumberTextView pimg;

  @NonNull
  public final TextView tw1;

  @NonNull
  public final NumberTextView phimg;

  @NonNull
  public final NumberTextView tw2;

  /**
   * Three NumberTextView parameters share a type, so a reordered call still compiles and binds the
   * wrong fields.
   */
  private ItemPaihangBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView rdiv1, @NonNull NumberTextView pimg, @NonNull TextView tw1,
      @NonNull NumberTextView phimg, @NonNull NumberTextView tw2) {
    this.rootView = rootView;
    this.rdiv1 = rdiv1;
    this.pimg = pimg;
    this.tw1 = tw1;
    this.phimg = phimg;
    this.tw2 = tw2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
