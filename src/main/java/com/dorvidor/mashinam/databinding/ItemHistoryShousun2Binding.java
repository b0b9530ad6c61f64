package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same first and second pair as ItemHistoryDefinition3Binding, but the root is a RelativeLayout,
 * so the two classes are not interchangeable.
 */
public final class ItemHistoryShousun2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  private ItemHistoryShousun2Binding(@NonNull RelativeLayout rootView, @NonNull TextView first,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
