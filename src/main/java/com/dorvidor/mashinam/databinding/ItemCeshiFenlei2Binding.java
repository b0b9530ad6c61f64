package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * The root is a ShapeLinearLayout. It holds a rating bar, a toBuy button and two text fields.
 */
public final class ItemCeshiFenlei2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final ShapeTextView toBuy;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView userName;

  /**
   * userCount and userName share a type, so passing them in swapped order compiles without error.
   */
  private ItemCeshiFenlei2Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull NiceRatingBar ratingBar, @NonNull ShapeTextView toBuy, @NonNull TextView userCount,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.toBuy = toBuy;
    this.userCount = userCount;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
