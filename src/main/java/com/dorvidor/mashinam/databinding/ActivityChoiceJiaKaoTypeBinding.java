package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Two RecyclerViews and two TextViews are kept as separate fields, and the compiler cannot tell
 * same-typed ones apart.
 */
public final class ActivityChoiceJiaKaoTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView singleRecyclerView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Pass singleRecyclerView before typeRecyclerView and hintText before titleText. A swap compiles
   * and binds the wrong views.
   */
  private ActivityChoiceJiaKaoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView singleRecyclerView,
      @NonNull RecyclerView typeRecyclerView, @NonNull ShapeTextView confirmButton,
      @NonNull TextView hintText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.singleRecyclerView = singleRecyclerView;
    this.typeRecyclerView = typeRecyclerView;
    this.confirmButton = confirmButton;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
