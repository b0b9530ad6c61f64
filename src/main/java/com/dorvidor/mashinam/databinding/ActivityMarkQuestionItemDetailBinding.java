/*
 * Binds layout activity_mark_question_item_detail, a LinearLayout root with thirteen looked-up
 * children, including a HintLayout, a LottieAnimationView, an AppCompatSeekBar, a TitleBar, a
 * ViewPager2 and a ProgressBar next to several TextViews. Both inflate overloads end in bind,
 * which resolves each child by ID in the fixed order of the fields, stopping at the first one not
 * found and throwing with its resource name. Only a full set of thirteen views yields a binding,
 * and its fields are final, so their references never change after bind returns.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.bar.TitleBar;

public final class ActivityMarkQuestionItemDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the view with ID tv_progress.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * Holds the view with ID tv_collect.
   */
  @NonNull
  public final TextView tvCollect;

  /**
   * Private, so instances come only from bind after all lookups passed.
   */
  private ActivityMarkQuestionItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull HintLayout hintLayout,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView3, @NonNull AppCompatSeekBar seekBar, @NonNull TextView textView4,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress, @NonNull TextView tvCollect) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.hintLayout = hintLayout;
    this.lottieView = lottieView;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
    this.seekBar = seekBar;
    this.textView4 = textView4;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkQuestionItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkQuestionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; whether to add the root is
    // decided by attachToParent next.
    View root = inflater.inflate(R.layout.activity_mark_question_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkQuestionItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that a break leaves the failing ID for the message.
    // E.g. when lottieView is absent, id is R.id.lottieView, the three views before it were found
    // and the nine after it are never searched.
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // viewPager, progressBar and the two tv_ views come last, so they are reported missing only
      // once the nine earlier views exist.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityMarkQuestionItemDetailBinding((LinearLayout) rootView, textView1,
          textView2, hintLayout, lottieView, linearLayout, textView3, seekBar, textView4, titleBar,
          viewPager, progressBar, tvProgress, tvCollect);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
