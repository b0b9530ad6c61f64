package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.CountdownView;

/**
 * Holds the root and five child views; all are final and set once.
 */
public final class PopupPhoneyanzhengBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final ShapeEditText etCode;

  @NonNull
  public final ShapeTextView tvAffirm;

  @NonNull
  public final TextView tvRemind;

  /**
   * etPhone and etCode share a type, so swapping them here still compiles but binds each one to
   * the other's view.
   */
  private PopupPhoneyanzhengBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CountdownView countdownView, @NonNull ShapeEditText etPhone,
      @NonNull ShapeEditText etCode, @NonNull ShapeTextView tvAffirm, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvAffirm = tvAffirm;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
