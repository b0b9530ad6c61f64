package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Four item containers of mixed types: firstItem, thirdItem and fourthItem are ShapeLinearLayout,
 * while secondItem is a ShapeFrameLayout like the root.
 */
public final class HeaderHomeTypeBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ShapeLinearLayout firstItem;

  @NonNull
  public final ShapeLinearLayout fourthItem;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ShapeFrameLayout secondItem;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeLinearLayout thirdItem;

  @NonNull
  public final TextView titleText;

  /**
   * firstIcon and secondIcon are both ImageView, and titleText and subtitleText are both TextView;
   * swapped arguments within these pairs still compile.
   */
  private HeaderHomeTypeBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView actionButton, @NonNull ImageView firstIcon,
      @NonNull ShapeLinearLayout firstItem, @NonNull ShapeLinearLayout fourthItem,
      @NonNull ImageView secondIcon, @NonNull ShapeFrameLayout secondItem,
      @NonNull TextView subtitleText, @NonNull ShapeLinearLayout thirdItem,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstIcon = firstIcon;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.secondIcon = secondIcon;
    this.secondItem = secondItem;
    this.subtitleText = subtitleText;
    this.thirdItem = thirdItem;
    this.titleText = titleText;
  }

  /**
   * Returns ShapeFrameLayout through a covariant override.
   */
  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }
}
