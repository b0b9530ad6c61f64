package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Home header with three RecyclerView fields, categoryList, newsList and productList, that the
 * type system cannot tell apart. The constructor assigns them strictly by position.
 */
public final class HeaderHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyRectangleIndicator bannerIndicator;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  private HeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MyRectangleIndicator bannerIndicator, @NonNull RecyclerView categoryList,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout infoLayout,
      @NonNull RecyclerView newsList, @NonNull RecyclerView productList,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.categoryList = categoryList;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.newsList = newsList;
    this.productList = productList;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
