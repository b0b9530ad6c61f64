package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * All fields are final and are assigned only by the private constructor, so they stay fixed for
 * the life of this object.
 */
public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etAddcomment;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvtModify;

  private PopupCommentBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeEditText etAddcomment,
      @NonNull ShapeTextView tvSubmit, @NonNull TextView tvtModify) {
    this.rootView = rootView;
    this.etAddcomment = etAddcomment;
    this.tvSubmit = tvSubmit;
    this.tvtModify = tvtModify;
  }

  /**
   * Returns the ShapeLinearLayout root itself.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
