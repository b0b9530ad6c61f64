package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a TextView, which cannot hold child views, so getRoot returns a leaf view rather
 * than a container.
 */
public final class ItemHistoryDefinitionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView item0a;

  private ItemHistoryDefinitionBinding(@NonNull TextView rootView, @NonNull TextView item0a) {
    this.rootView = rootView;
    this.item0a = item0a;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
