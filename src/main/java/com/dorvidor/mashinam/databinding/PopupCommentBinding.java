/*
 * Wraps the popup_comment layout: a ShapeLinearLayout root with a ShapeEditText, a ShapeTextView
 * and a TextView. Callers either inflate a new tree or bind an existing one; both paths share
 * bind, which checks the children in a fixed order and stops at the first absent one.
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

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Bound to id comment_edit.
   */
  @NonNull
  public final ShapeEditText etAddcomment;

  /**
   * Bound to id comment_submit.
   */
  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Bound to id tip_text.
   */
  @NonNull
  public final TextView tvtModify;

  private PopupCommentBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeEditText etAddcomment,
      @NonNull ShapeTextView tvSubmit, @NonNull TextView tvtModify) {
    this.rootView = rootView;
    this.etAddcomment = etAddcomment;
    this.tvSubmit = tvSubmit;
    this.tvtModify = tvtModify;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, never by the inflater, so the returned
    // root has LayoutParams from parent whenever parent is given.
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order comment_edit, comment_submit, tip_text; a failure breaks to the throw
      // with id still set to that entry.
      id = R.id.comment_edit;
      ShapeEditText etAddcomment = ViewBindings.findChildViewById(rootView, id);
      if (etAddcomment == null) {
        break missingId;
      }

      id = R.id.comment_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tvtModify = ViewBindings.findChildViewById(rootView, id);
      if (tvtModify == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeLinearLayout.
      return new PopupCommentBinding((ShapeLinearLayout) rootView, etAddcomment, tvSubmit,
          tvtModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
