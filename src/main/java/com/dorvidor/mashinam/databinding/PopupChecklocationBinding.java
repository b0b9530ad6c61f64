package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds firstList and secondList with title and confirm text views under a ShapeLinearLayout root.
 */
public final class PopupChecklocationBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView confirm;

  /**
   * Both lists and both text views share types, so arguments map to fields by position only.
   */
  private PopupChecklocationBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull TextView title,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.title = title;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
