package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * carList and footerLayout sit under a LinearLayout root. footerLayout shares the root's type but
 * is a separate field.
 */
public final class HeaderQiche2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final LinearLayout footerLayout;

  private HeaderQiche2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView carList,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.carList = carList;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
