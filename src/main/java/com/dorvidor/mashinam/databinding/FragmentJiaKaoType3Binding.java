package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentJiaKaoType3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * firstList and secondList have the same type. Passing them in the other order compiles silently
   * and exchanges the two lists.
   */
  private FragmentJiaKaoType3Binding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
    this.rootLayout = rootLayout;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
