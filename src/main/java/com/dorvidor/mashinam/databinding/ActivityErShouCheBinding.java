package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * firstButton and secondButton form a same-typed pair, and so do priceText and titleText. Only
 * their names tell them apart.
 */
public final class ActivityErShouCheBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ShapeEditText searchEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments bind by position, so a swapped same-typed pair still compiles and wires the wrong
   * view. Keep this order matching the field list.
   */
  private ActivityErShouCheBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatCheckBox checkBox,
      @NonNull ShapeEditText searchEditText, @NonNull ImageView imageView,
      @NonNull ShapeLinearLayout shapeLayout, @NonNull ShapeTextView firstButton,
      @NonNull ShapeTextView secondButton, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.checkBox = checkBox;
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.shapeLayout = shapeLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
