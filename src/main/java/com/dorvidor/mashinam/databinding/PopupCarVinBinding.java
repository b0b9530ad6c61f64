package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds three ShapeTextView buttons plus vinText and hint under a ShapeLinearLayout root.
 */
public final class PopupCarVinBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final TextView vinText;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ShapeTextView confirmButton;

  /**
   * Three ShapeTextView and two TextView parameters share types, so their order is checked only by
   * position.
   */
  private PopupCarVinBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView firstButton, @NonNull ShapeTextView secondButton,
      @NonNull TextView vinText, @NonNull TextView hint,
      @NonNull ShapeTextView confirmButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.vinText = vinText;
    this.hint = hint;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
