package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds the views of one popup layout; each field is assigned once in the private constructor and
 * cannot change afterwards.
 */
public final class PopupChecksexBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final IconFontTextView secondSelect;

  @NonNull
  public final IconFontTextView selSecond;

  private PopupChecksexBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout first,
      @NonNull LinearLayout second, @NonNull IconFontTextView secondSelect,
      @NonNull IconFontTextView selSecond) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.secondSelect = secondSelect;
    this.selSecond = selSecond;
  }

  /**
   * Narrows getRoot to ShapeLinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
