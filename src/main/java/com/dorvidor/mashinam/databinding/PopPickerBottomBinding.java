/*
 * Binds the pop_picker_bottom layout: a ShapeLinearLayout root with a PickerScrollView and a
 * ShapeTextView confirm button. Both inflate paths end in bind, which locates picker_view and
 * confirm_button beneath the root. It returns a binding holding them, or throws with the resource
 * name of the first ID it cannot find.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.PickerScrollView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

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

  @NonNull
  public static PopPickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the root, and the parent only supplies
    // layout params. addView runs afterwards when attachToParent is true, so a null parent is then
    // not allowed.
    View root = inflater.inflate(R.layout.pop_picker_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPickerBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, picker_view is reported, since it is tried first and the
      // block is left at once.
      id = R.id.picker_view;
      PickerScrollView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new PopPickerBottomBinding((ShapeLinearLayout) rootView, pickerView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
