package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are public final and assigned once in the private constructor, so the held views
 * never change.
 */
public final class ItemHistoryDefinition3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  private ItemHistoryDefinition3Binding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
