/*
 * Maps a large inflated HintLayout tree onto final fields: layouts, an image, a Lottie animation,
 * icon texts, plain texts, a list, a number text and a toolbar. The inflate overloads produce the
 * tree and delegate to bind. bind performs twenty-one lookups in a fixed order and reuses the root
 * itself as hintLayout. It passes all twenty-three views to the private constructor, or it throws
 * NullPointerException naming the first id that is absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityQiCheDtailinfoBinding implements ViewBinding {
  /**
   * The same instance as hintLayout, because bind casts the root once and stores it in both
   * fields.
   */
  @NonNull
  public final HintLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  /**
   * firstLayout and secondLayout share a type, so only their ids, first_layout and second_layout,
   * keep them apart.
   */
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

  /**
   * Three IconFontTextView fields come from the ids icon_text_view, second_icon_text and
   * third_icon_text. Swapping ids in bind would compile but bind the wrong views.
   */
  @NonNull
  public final IconFontTextView iconTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  /**
   * Six TextView fields come from the ids first_text through sixth_text, each matched by its own
   * id.
   */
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
   * The twenty-three arguments are matched by position. bind must pass them in this exact order,
   * because many share a type and a swap would still compile.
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
    return rootView;
  }

  @NonNull
  public static ActivityQiCheDtailinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiCheDtailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only supplies layout
    // parameters. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qi_che_dtailinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiCheDtailinfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves this block with id naming the missing view, so the message
    // reports that view and skips every later lookup.
    missingId: {
      id = R.id.collapsing_toolbar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // Taken from the root, because findChildViewById searches only descendants. A root of
      // another type throws ClassCastException here, after the first three lookups have passed.
      HintLayout hintLayout = (HintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.icon_text_view;
      IconFontTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.second_icon_text;
      IconFontTextView secondIconText = ViewBindings.findChildViewById(rootView, id);
      if (secondIconText == null) {
        break missingId;
      }

      id = R.id.third_icon_text;
      IconFontTextView thirdIconText = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shape_text_view;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      NumberTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // The twenty-first and last lookup, so a missing toolbar is reported only when the twenty
      // lookups before it have all succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is passed both as rootView and,
      // through hintLayout, a second time.
      return new ActivityQiCheDtailinfoBinding((HintLayout) rootView, collapsingToolbar,
          firstLayout, secondLayout, hintLayout, imageView, animationView, iconTextView,
          linearLayout, recyclerView, shapeLayout, firstText, secondText, secondIconText,
          thirdIconText, thirdText, relativeLayout, shapeTextView, numberTextView, fourthText,
          fifthText, sixthText, toolbar);
    }
    // Example: if number_text_view is missing, the message ends in id/number_text_view. An id
    // unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
