package com.dorvidor.ai.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.round.RoundTextView;

/**
 * View holder for a single dialog item whose root is itself a RoundTextView.
 */
public final class GptDialogItemBinding implements ViewBinding {

  @NonNull
  public final RoundTextView rootView;

  @NonNull
  public final RoundTextView itemText;

  /**
   * The constructor is private, so instances can only be made inside this class.
   */
  private GptDialogItemBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

}
