package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.RoundCornerImageView;

/**
 * LinearLayout holding one RoundCornerImageView and two TextViews, titleText and sourceText.
 */
public final class ItemXinwenList4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundCornerImageView newsImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  /**
   * titleText and sourceText share a type, so nothing but position stops them from being passed
   * swapped.
   */
  private ItemXinwenList4Binding(@NonNull LinearLayout rootLayout,
      @NonNull RoundCornerImageView newsImage, @NonNull TextView titleText,
      @NonNull TextView sourceText) {
    this.rootLayout = rootLayout;
    this.newsImage = newsImage;
    this.titleText = titleText;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
