package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds a LinearLayout root, one ShapeEditText and one ShapeTextView; all are final and cannot be
 * null by contract.
 */
public final class PopupUpdatenameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etUpdateUserName;

  @NonNull
  public final ShapeTextView tvAffirm;

  private PopupUpdatenameBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etUpdateUserName, @NonNull ShapeTextView tvAffirm) {
    this.rootView = rootView;
    this.etUpdateUserName = etUpdateUserName;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
