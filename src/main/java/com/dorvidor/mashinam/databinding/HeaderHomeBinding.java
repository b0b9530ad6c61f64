/*
 * Binds the header_home layout, a LinearLayout root holding a Banner with its
 * MyRectangleIndicator, three RecyclerViews, an icon, an info layout, a TabLayout and a title.
 * inflate creates the tree and bind resolves all nine children by id in a fixed order. The
 * children reach the private constructor only when each one exists. The first absent view ends
 * binding with a NullPointerException naming its resource, so a returned holder never has a null
 * field.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class HeaderHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A separate view from banner, found by its own id banner_indicator rather than through the
   * Banner.
   */
  @NonNull
  public final MyRectangleIndicator bannerIndicator;

  /**
   * categoryList, newsList and productList share the RecyclerView type and differ only by id.
   * Swapping those ids in the layout would swap which list each field holds.
   */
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

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it without being attached.
    // attachToParent then decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is banner, banner_indicator, category_list, icon_image, info_layout, news_list,
    // product_list, tabLayout, title_text. This order, not the field order, decides which missing
    // view is named.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      MyRectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.news_list;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderHomeBinding((LinearLayout) rootView, banner, bannerIndicator, categoryList,
          iconImage, infoLayout, newsList, productList, tabLayout, titleText);
    }
    // Example: if only product_list is absent, the six earlier lookups succeed, the seventh breaks
    // out, and the message names product_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
