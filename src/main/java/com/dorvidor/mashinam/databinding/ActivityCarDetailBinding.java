package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds 27 views besides the root. Every field is final, so each is set once in the constructor
 * and never reassigned.
 */
public final class ActivityCarDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout priceTipLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only code inside this class can create an instance. Arguments bind by position,
   * and many share a type: eight LinearLayouts and eight TextViews besides the root. A swapped
   * pair still compiles and silently wires the wrong view to a field, so keep this order in step
   * with the field list.
   */
  private ActivityCarDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageButton backButton, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout callLayout, @NonNull LinearLayout chatLayout,
      @NonNull AppCompatImageButton favoriteButton,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView coverImage,
      @NonNull LinearLayout detailLayout, @NonNull RelativeLayout mainContentLayout,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout priceTipLayout,
      @NonNull LinearLayout footerLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView brandText, @NonNull TextView detailButton, @NonNull TextView locationText,
      @NonNull TextView mileageText, @NonNull TextView modelText,
      @NonNull NumberTextView countText, @NonNull TextView priceText, @NonNull TextView titleText,
      @NonNull TextView yearText, @NonNull ViewPager2 viewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.callLayout = callLayout;
    this.chatLayout = chatLayout;
    this.favoriteButton = favoriteButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.detailLayout = detailLayout;
    this.mainContentLayout = mainContentLayout;
    this.animationView = animationView;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.priceTipLayout = priceTipLayout;
    this.footerLayout = footerLayout;
    this.tabLayout = tabLayout;
    this.brandText = brandText;
    this.detailButton = detailButton;
    this.locationText = locationText;
    this.mileageText = mileageText;
    this.modelText = modelText;
    this.countText = countText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.yearText = yearText;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout. Callers may rely on that, so
    // changing the root type breaks them at compile time.
    return rootView;
  }
}
