package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout with a text label and a number TextView. The references are fixed once the private
 * constructor runs.
 */
public final class ItemTextNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView numberText;

  private ItemTextNumberBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textLabel,
      @NonNull TextView numberText) {
    this.rootLayout = rootLayout;
    this.textLabel = textLabel;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
