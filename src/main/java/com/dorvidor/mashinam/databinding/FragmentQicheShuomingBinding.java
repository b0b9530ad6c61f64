package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.WrapRecyclerView;

/**
 * Holds one layout's root and two list views; every field is final and set once, in the private
 * constructor.
 */
public final class FragmentQicheShuomingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRecyclerView wrapRecyclerView;

  private FragmentQicheShuomingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull WrapRecyclerView wrapRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.wrapRecyclerView = wrapRecyclerView;
  }

  /**
   * Covariant return: callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
