package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.PickerScrollView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * A PickerScrollView and a confirm button under a ShapeLinearLayout root. All references are final
 * and set once.
 */
public final class PopPickerBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final PickerScrollView pickerView;

  @NonNull
  public final ShapeTextView confirmButton;

  private PopPickerBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull PickerScrollView pickerView, @NonNull ShapeTextView confirmButton) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
