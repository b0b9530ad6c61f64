/*
 * Binds the popup_phoneyanzheng layout: a ShapeLinearLayout root with a CountdownView, two
 * ShapeEditText fields, a ShapeTextView and a TextView, each found by id. inflate always goes
 * through bind, so one lookup routine serves new and existing view trees, and any absent child
 * stops construction with a NullPointerException naming it.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.CountdownView;

public final class PopupPhoneyanzhengBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Bound to id countdown_view.
   */
  @NonNull
  public final CountdownView countdownView;

  /**
   * Bound to id et_phone.
   */
  @NonNull
  public final ShapeEditText etPhone;

  /**
   * Bound to id et_code.
   */
  @NonNull
  public final ShapeEditText etCode;

  @NonNull
  public final ShapeTextView tvAffirm;

  @NonNull
  public final TextView tvRemind;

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

  @NonNull
  public static PopupPhoneyanzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneyanzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_phoneyanzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneyanzhengBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failure: each null result breaks out with id
    // still naming the view that was not found, for example et_code when only the third lookup
    // fails.
    missingId: {
      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ShapeEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      ShapeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      ShapeTextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // All five children are known non-null here; the cast requires the root to be a
      // ShapeLinearLayout.
      return new PopupPhoneyanzhengBinding((ShapeLinearLayout) rootView, countdownView, etPhone,
          etCode, tvAffirm, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
