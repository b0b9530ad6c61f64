package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * firstText to fourthText are all ShapeTextViews, and hintLayout is a child, not the root.
 * getRoot() returns the LinearLayout.
 */
public final class ActivityQiChePkCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontTextView iconTextView;

  @NonNull
  public final ShapeTextView firstText;

  @NonNull
  public final ShapeTextView secondText;

  @NonNull
  public final ShapeTextView thirdText;

  @NonNull
  public final ShapeTextView fourthText;

  /**
   * The four ShapeTextView arguments can be passed in any order without a compile error. Their
   * position alone decides which field each one fills.
   */
  private ActivityQiChePkCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout shapeLayout, @NonNull LinearLayout linearLayout,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
      @NonNull IconFontTextView iconTextView, @NonNull ShapeTextView firstText,
      @NonNull ShapeTextView secondText, @NonNull ShapeTextView thirdText,
      @NonNull ShapeTextView fourthText) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
    this.linearLayout = linearLayout;
    this.hintLayout = hintLayout;
    this.recyclerView = recyclerView;
    this.iconTextView = iconTextView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
