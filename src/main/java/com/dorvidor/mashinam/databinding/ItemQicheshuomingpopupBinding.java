package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with a title and a content TextView. All references are fixed at construction.
 */
public final class ItemQicheshuomingpopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Both TextView parameters share a type, so only their position keeps titleText and contentText
   * apart.
   */
  private ItemQicheshuomingpopupBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
