package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a CardView, so getRoot returns it already typed and the card's own setters need no
 * cast.
 */
public final class BottomPopupViewMarkItemsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView cancelText;

  private BottomPopupViewMarkItemsBinding(@NonNull CardView rootView,
      @NonNull TextView titleText, @NonNull RecyclerView itemList, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemList = itemList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
