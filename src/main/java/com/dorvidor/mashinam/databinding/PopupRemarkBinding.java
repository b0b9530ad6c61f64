package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds a ShapeLinearLayout root, a second ShapeLinearLayout ll, a RecyclerView and two text
 * views; all are final.
 */
public final class PopupRemarkBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontTextView btn;

  @NonNull
  public final TextView textView6;

  /**
   * rootView and ll share a type, so their order here decides which one getRoot returns.
   */
  private PopupRemarkBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeLinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull IconFontTextView btn,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.btn = btn;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
