/*
 * Binds R.layout.activity_er_shou_che to typed fields. Its LinearLayout root holds a check box, a
 * search field, an image, two ShapeTextView buttons and price and title texts. inflate passes the
 * new root to bind, which checks nine IDs in order and builds the binding only when each is found.
 * The first missing ID is reported in a NullPointerException.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityErShouCheBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ShapeEditText searchEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  /**
   * firstButton and secondButton are both ShapeTextViews; only their IDs, tvBtn_quedingmaiche and
   * tv_tv_fabudingdan, say which is which.
   */
  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Private and reached only from bind after all nine lookups succeed, so no field is null.
   */
  private ActivityErShouCheBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatCheckBox checkBox,
      @NonNull ShapeEditText searchEditText, @NonNull ImageView imageView,
      @NonNull ShapeLinearLayout shapeLayout, @NonNull ShapeTextView firstButton,
      @NonNull ShapeTextView secondButton, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.checkBox = checkBox;
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.shapeLayout = shapeLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErShouCheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErShouCheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root, not parent; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_er_shou_che, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErShouCheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is named when more than one is missing;
      // content_layout is checked first.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      ShapeEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The ImageView field imageView takes the view with ID imgBate. Any ImageView subtype there
      // satisfies the cast; other view types throw ClassCastException.
      id = R.id.imgBate;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.tvBtn_quedingmaiche;
      ShapeTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.tv_tv_fabudingdan;
      ShapeTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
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

      // The two ShapeTextView arguments share a type, so swapping firstButton and secondButton
      // here would compile and bind the wrong views.
      return new ActivityErShouCheBinding((LinearLayout) rootView, contentLayout, checkBox,
          searchEditText, imageView, shapeLayout, firstButton, secondButton, priceText, titleText);
    }
    // Example: if check_box is missing while content_layout exists, id is R.id.check_box here and
    // the message names package:id/check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
