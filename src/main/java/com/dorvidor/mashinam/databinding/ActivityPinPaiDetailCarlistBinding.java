package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * hintLayout is an ordinary child here. getRoot() returns the LinearLayout, not the HintLayout.
 */
public final class ActivityPinPaiDetailCarlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * All three children have distinct types, so passing them in the wrong order does not compile.
   */
  private ActivityPinPaiDetailCarlistBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
