package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds text and time under a RelativeLayout root.
 */
public final class ItemHistoryCarhisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * text and time share a type, so passing them in swapped order compiles silently.
   */
  private ItemHistoryCarhisBinding(@NonNull RelativeLayout rootView, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
