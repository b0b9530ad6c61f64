package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.ScaleImageView;

/**
 * Row binding with a LinearLayout root holding a ScaleImageView, an AppCompatCheckBox and two
 * AppCompatTextViews.
 */
public final class AlbumItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScaleImageView imageView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * Stores the references exactly as passed and does no null checks.
   */
  private AlbumItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView imageView,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView sizeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
