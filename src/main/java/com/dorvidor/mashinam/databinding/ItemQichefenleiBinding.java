package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a TextView, and valueText is a second, separate view exposed beside it.
 */
public final class ItemQichefenleiBinding implements ViewBinding {
  @NonNull
  public final TextView rootLabel;

  @NonNull
  public final TextView valueText;

  private ItemQichefenleiBinding(@NonNull TextView rootLabel, @NonNull TextView valueText) {
    this.rootLabel = rootLabel;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootLabel;
  }
}
