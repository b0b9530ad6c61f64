package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.CountdownView;

/**
 * Binding with a RelativeLayout root and seven child views. The constructor is private, so only
 * code in this class can create an instance.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ShapeEditText phoneEdit;

  @NonNull
  public final ShapeEditText codeEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final TextView textView;

  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox agreementCheckBox, @NonNull CountdownView countdownView,
      @NonNull ShapeEditText phoneEdit, @NonNull ShapeEditText codeEdit,
      @NonNull ImageView imageView, @NonNull ShapeTextView loginButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.countdownView = countdownView;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
