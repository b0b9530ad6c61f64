package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;

/**
 * The root is typed as HintLayout, so getRoot() callers get hint support without a cast.
 */
public final class EmptyFragmentBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootLayout;

  @NonNull
  public final HintLayout contentLayout;

  private EmptyFragmentBinding(@NonNull HintLayout rootLayout, @NonNull HintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootLayout;
  }


}
