package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds an image, a name, a price and three further TextView fields under a ShapeLinearLayout
 * root.
 */
public final class ItemErshoucheBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final NumberTextView price;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  /**
   * Four adjacent arguments are TextView. Passing them in the wrong order compiles and binds the
   * wrong view.
   */
  private ItemErshoucheBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull TextView name, @NonNull NumberTextView price,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
