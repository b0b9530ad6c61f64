package com.dorvidor.mashinam.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemQichePkTest2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Private; the order is root, divider, list, title.
   */
  private ItemQichePkTest2Binding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
