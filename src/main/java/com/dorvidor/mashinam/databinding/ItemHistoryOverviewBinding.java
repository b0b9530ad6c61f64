package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a CardView, and getRoot returns that type, so card properties can be set without a
 * cast.
 */
public final class ItemHistoryOverviewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  private ItemHistoryOverviewBinding(@NonNull CardView rootView, @NonNull TextView item1,
      @NonNull TextView item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
