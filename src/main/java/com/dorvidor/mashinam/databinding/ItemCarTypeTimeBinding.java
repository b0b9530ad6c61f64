package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;

/**
 * count is a NumberTextView view, not a numeric value. Any number it shows must be set through the
 * view.
 */
public final class ItemCarTypeTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberTextView count;

  @NonNull
  public final TextView time;

  /**
   * Arguments are stored as passed, with no checks.
   */
  private ItemCarTypeTimeBinding(@NonNull LinearLayout rootView, @NonNull NumberTextView count,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
