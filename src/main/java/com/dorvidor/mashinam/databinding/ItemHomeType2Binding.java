package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Same img and tvs1 pair as ItemHomeTypeBinding, but the root is a ShapeLinearLayout, so getRoot
 * returns that library type.
 */
public final class ItemHomeType2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvs1;

  private ItemHomeType2Binding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvs1) {
    this.rootView = rootView;
    this.img = img;
    this.tvs1 = tvs1;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
