package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds both an ImageView and an IconFontTextView for the icon; this class sets no content or
 * visibility on either.
 */
public final class ItemJiakaoQuestionTypeBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * textOne and textTwo share a type, so swapping them here still compiles.
   */
  private ItemJiakaoQuestionTypeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull IconFontTextView iconText, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconText = iconText;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
