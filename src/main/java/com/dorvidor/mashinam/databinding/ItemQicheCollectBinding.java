package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * A view binding class for the {@code item_qiche_collect} layout file.
 */
public final class ItemQicheCollectBinding implements ViewBinding {
  /**
   * The root is a ShapeLinearLayout, so getRoot gives that type directly.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberTextView count;

  private ItemQicheCollectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull TextView title,
      @NonNull NumberTextView count) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.count = count;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
