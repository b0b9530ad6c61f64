package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * rootView and hintLayout are both HintLayout, and linearLayout, firstLayout and secondLayout are
 * three separate LinearLayouts. Use the field name, not the type, to tell them apart.
 */
public final class ActivityQiCheDtailinfoBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final IconFontTextView iconTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final IconFontTextView secondIconText;

  @NonNull
  public final IconFontTextView thirdIconText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final NumberTextView numberTextView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes 23 arguments with several same-typed runs: the TextViews, the two IconFontTextViews and
   * the LinearLayouts. A swap among them compiles silently. Note that thirdText comes after
   * secondIconText and thirdIconText, not straight after secondText.
   */
  private ActivityQiCheDtailinfoBinding(@NonNull HintLayout rootView,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull HintLayout hintLayout,
      @NonNull ImageView imageView, @NonNull LottieAnimationView animationView,
      @NonNull IconFontTextView iconTextView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull ShapeLinearLayout shapeLayout,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull IconFontTextView secondIconText, @NonNull IconFontTextView thirdIconText,
      @NonNull TextView thirdText, @NonNull RelativeLayout relativeLayout,
      @NonNull ShapeTextView shapeTextView, @NonNull NumberTextView numberTextView,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull Toolbar toolbar) {
    // Assignments follow the parameter order one to one. Adding a view means changing the field,
    // the parameter and the assignment together.
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.hintLayout = hintLayout;
    this.imageView = imageView;
    this.animationView = animationView;
    this.iconTextView = iconTextView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.shapeLayout = shapeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.secondIconText = secondIconText;
    this.thirdIconText = thirdIconText;
    this.thirdText = thirdText;
    this.relativeLayout = relativeLayout;
    this.shapeTextView = shapeTextView;
    this.numberTextView = numberTextView;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    // Returns the HintLayout root typed as HintLayout, so callers need no cast.
    return rootView;
  }
}
