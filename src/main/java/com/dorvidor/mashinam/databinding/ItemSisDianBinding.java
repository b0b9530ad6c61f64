package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * Seven views under a ShapeLinearLayout root, including a rating bar and a NumberTextView count.
 */
public final class ItemSisDianBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ShapeTextView actionText;

  /**
   * Parameters follow field order and must all be non-null. Only code inside this class can call
   * it, and it must keep ratingBar before icon.
   */
  private ItemSisDianBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull NiceRatingBar ratingBar, @NonNull ImageView icon, @NonNull TextView titleText,
      @NonNull NumberTextView countText, @NonNull TextView dateText,
      @NonNull ShapeTextView actionText) {
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.icon = icon;
    this.titleText = titleText;
    this.countText = countText;
    this.dateText = dateText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }
}
