package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single RecyclerView; no adapter or layout manager is set here, so the caller must supply
 * both.
 */
public final class ItemHomeSale2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcb;

  private ItemHomeSale2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcb) {
    this.rootView = rootView;
    this.rcb = rcb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
