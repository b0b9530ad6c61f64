package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * The field avator keeps that spelling. Any code referring to it must use the same name.
 */
public final class ItemCeshiFenlei3Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView avator;

  @NonNull
  public final IconFontTextView more;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * title1 and title2 are both TextView. Passing them in swapped order compiles silently and shows
   * text in the wrong place.
   */
  private ItemCeshiFenlei3Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView avator, @NonNull IconFontTextView more,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.avator = avator;
    this.more = more;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
