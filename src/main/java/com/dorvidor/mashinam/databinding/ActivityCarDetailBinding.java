/*
 * Binds R.layout.activity_car_detail to typed fields. Its LinearLayout root holds an AppBarLayout,
 * a collapsing toolbar, a cover image, a tab strip with a ViewPager2, a Lottie animation and text
 * views for price, mileage, year and similar values. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up 27 child views by ID in a fixed order and, only when all
 * are present, passes them with the cast root to the private constructor. A missing view stops the
 * lookups at once and becomes a NullPointerException naming that ID, so a built binding never
 * holds a null field.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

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
   * Private and called only from bind, after every argument has been found, so each field stays
   * non-null for the life of the binding. The parameter order must match the argument order in
   * bind's return statement.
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

  /**
   * Returns the same LinearLayout the binding was built from, typed more narrowly than the plain
   * View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs; attaching is done afterwards with addView. parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a lookup fails, the break leaves it holding that ID so the code
    // after the block can name it.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out past the return and
    // lands on the throw below.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // for an absent ID. Its generic result is cast at this assignment, so a view of another type
      // under the ID throws ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.call_layout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      AppCompatImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // XCollapsingToolbarLayout is the app's own class; because of the cast at this assignment,
      // the layout must declare collapsing_toolbar as that class or a subclass.
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cover_image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      RelativeLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // animation_view must be a LottieAnimationView from the com.airbnb.lottie library for this
      // assignment to succeed.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.price_tip_layout;
      LinearLayout priceTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTipLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The IDs tabLayout and viewPager are camel case, unlike the other IDs here, and the layout
      // must use that exact spelling for these lookups to find them.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.brand_text;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.detail_button;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.mileage_text;
      TextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      id = R.id.model_text;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.count_text;
      // count_text must be a NumberTextView, the app's widget class, not a plain TextView.
      NumberTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last lookup, so it is the ID named when it alone is missing. It is the
      // androidx.appcompat Toolbar, not the platform one.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast is unchecked, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityCarDetailBinding((LinearLayout) rootView, appBar, backButton, bottomLayout,
          callLayout, chatLayout, favoriteButton, collapsingToolbar, coverImage, detailLayout,
          mainContentLayout, animationView, headerLayout, infoLayout, priceTipLayout, footerLayout,
          tabLayout, brandText, detailButton, locationText, mileageText, modelText, countText,
          priceText, titleText, yearText, viewPager, toolbar);
    }
    // Example: if cover_image is absent, id is R.id.cover_image when the block exits, and
    // getResourceName gives its full name in package:id/cover_image form for the message. Only the
    // first missing ID in lookup order is reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
