package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * item01 and item02 are both TextView, so swapping them in the constructor still compiles but
 * binds them the wrong way round.
 */
public final class ItemHistoryCarinfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView item01;

  @NonNull
  public final TextView item02;

  private ItemHistoryCarinfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView item01,
      @NonNull TextView item02) {
    this.rootView = rootView;
    this.item01 = item01;
    this.item02 = item02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
