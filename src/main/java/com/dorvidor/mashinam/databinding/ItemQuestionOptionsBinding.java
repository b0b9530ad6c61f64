package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Option row: a LinearLayout root with two TextViews, optionText and optionValue, fixed once
 * constructed.
 */
public final class ItemQuestionOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView optionValue;

  private ItemQuestionOptionsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView optionText, @NonNull TextView optionValue) {
    this.rootLayout = rootLayout;
    this.optionText = optionText;
    this.optionValue = optionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
