package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * tw1 is a plain TextView while ntw1 is a NumberTextView, so code written for NumberTextView works
 * only on ntw1.
 */
public final class ItemNewcar2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView rci1;

  @NonNull
  public final TextView tw1;

  @NonNull
  public final NumberTextView ntw1;

  /**
   * The root is a ShapeLinearLayout, returned as that type by getRoot.
   */
  private ItemNewcar2Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView rci1, @NonNull TextView tw1,
      @NonNull NumberTextView ntw1) {
    this.rootView = rootView;
    this.rci1 = rci1;
    this.tw1 = tw1;
    this.ntw1 = ntw1;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
