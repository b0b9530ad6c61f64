package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * The root is a LinearLayout, and linearLayout is a different child of the same type. firstButton
 * and secondButton, and firstText and secondText, are likewise same-typed pairs.
 */
public final class ActivityQiCheImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final LinearLayout linearLayout;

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

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Swapping either button pair or text pair still compiles, so the argument order must match the
   * fields.
   */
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
}
