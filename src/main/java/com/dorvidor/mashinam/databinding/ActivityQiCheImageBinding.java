/*
 * Binds an inflated LinearLayout root to nine required descendants: two image buttons, a
 * LinearLayout, a HintLayout, a TabLayout, a NumberTextView, two TextViews and a ViewPager2.
 * inflate passes the tree to bind. bind looks up the ids in order and then either builds the
 * object or throws NullPointerException naming the first id that is absent. The fields are final
 * and set only by the private constructor.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityQiCheImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * firstButton and secondButton share a type, so only their ids, firstButton and secondButton,
   * tell them apart.
   */
  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Found among the root's descendants, so unlike rootView it is a separate object.
   */
  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NumberTextView numberTextView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Looked up last, so a missing viewPager is reported only after the eight earlier views were
   * found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityQiCheImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton firstButton, @NonNull AppCompatImageButton secondButton,
      @NonNull LinearLayout linearLayout, @NonNull HintLayout hintLayout,
      @NonNull TabLayout tabLayout, @NonNull NumberTextView numberTextView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.linearLayout = linearLayout;
    this.hintLayout = hintLayout;
    this.tabLayout = tabLayout;
    this.numberTextView = numberTextView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiCheImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiCheImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only supplies layout
    // parameters. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qi_che_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiCheImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding its id, and no later lookup
    // runs.
    missingId: {
      id = R.id.firstButton;
      AppCompatImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      AppCompatImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      NumberTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The LinearLayout cast throws
      // ClassCastException for a root of another type.
      return new ActivityQiCheImageBinding((LinearLayout) rootView, firstButton, secondButton,
          linearLayout, hintLayout, tabLayout, numberTextView, firstText, secondText, viewPager);
    }
    // Example: if number_text_view is missing, the message ends in id/number_text_view, and
    // firstText, secondText and viewPager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
