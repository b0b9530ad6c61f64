package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.RoundCornerImageView;

/**
 * Same field set as ItemXinwenList5Binding. Code typed against this class still needs an instance
 * of this exact class.
 */
public final class ItemXinwenListBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final RoundCornerImageView image1;

  @NonNull
  public final RoundCornerImageView image2;

  @NonNull
  public final RoundCornerImageView image3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  /**
   * image1 to image3 and the five TextViews are positional. A swap within either run compiles but
   * shows content in the wrong view.
   */
  private ItemXinwenListBinding(@NonNull CardView rootCard,
      @NonNull RoundCornerImageView image1, @NonNull RoundCornerImageView image2,
      @NonNull RoundCornerImageView image3, @NonNull TextView titleText,
      @NonNull TextView sourceText, @NonNull TextView dateText, @NonNull TextView tagText,
      @NonNull TextView countText) {
    this.rootCard = rootCard;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }
}
