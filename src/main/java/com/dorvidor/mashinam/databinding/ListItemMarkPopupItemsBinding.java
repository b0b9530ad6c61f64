/*
 * Binds an item layout whose root is itself a TextView. bind does no ID lookups; it casts the root
 * once per field, so rootView, labelText and textView all point to the same TextView.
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

public final class ListItemMarkPopupItemsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView textView;

  /**
   * All three arguments are the same object, as bind supplies them.
   */
  private ListItemMarkPopupItemsBinding(@NonNull TextView rootView, @NonNull TextView labelText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarkPopupItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarkPopupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that bind
    // receives the TextView, not the parent.
    View root = inflater.inflate(2131558749, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarkPopupItemsBinding bind(@NonNull View rootView) {
    // A null root raises NullPointerException with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // labelText and textView are the same object as the root, so text or style set through one is
    // seen through the others. A root that is not a TextView throws ClassCastException here.
    TextView labelText = (TextView) rootView;

    TextView textView = (TextView) rootView;

    return new ListItemMarkPopupItemsBinding((TextView) rootView, labelText, textView);
  }
}
