/*
 * Binds the header_home_type layout, whose ShapeFrameLayout root holds an action button, two
 * icons, four item containers, a subtitle and a title. inflate builds the tree and bind resolves
 * the nine children one by one. bind creates the holder only when every lookup succeeds, and
 * otherwise throws a NullPointerException named after the first id not found.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class HeaderHomeTypeBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ShapeLinearLayout firstItem;

  @NonNull
  public final ShapeLinearLayout fourthItem;

  @NonNull
  public final ImageView secondIcon;

  /**
   * secondItem is a ShapeFrameLayout, while the other three items are ShapeLinearLayouts. Code
   * that treats the items alike must allow for the differing types.
   */
  @NonNull
  public final ShapeFrameLayout secondItem;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeLinearLayout thirdItem;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the field order, in which fourthItem comes before secondIcon; bind passes
   * its locals in the same order.
   */
  private HeaderHomeTypeBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView actionButton, @NonNull ImageView firstIcon,
      @NonNull ShapeLinearLayout firstItem, @NonNull ShapeLinearLayout fourthItem,
      @NonNull ImageView secondIcon, @NonNull ShapeFrameLayout secondItem,
      @NonNull TextView subtitleText, @NonNull ShapeLinearLayout thirdItem,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstIcon = firstIcon;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.secondIcon = secondIcon;
    this.secondItem = secondItem;
    this.subtitleText = subtitleText;
    this.thirdItem = thirdItem;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. When attachToParent is true, the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_home_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor parameters: action_button, first_icon,
    // first_item, fourth_item, second_icon, second_item, subtitle_text, third_item, title_text.
    missingId: {
      id = R.id.action_button;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_item;
      ShapeLinearLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.fourth_item;
      ShapeLinearLayout fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.second_item;
      ShapeFrameLayout secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.third_item;
      ShapeLinearLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ShapeFrameLayout; any other type throws ClassCastException here, after
      // all nine lookups.
      return new HeaderHomeTypeBinding((ShapeFrameLayout) rootView, actionButton, firstIcon,
          firstItem, fourthItem, secondIcon, secondItem, subtitleText, thirdItem, titleText);
    }
    // For instance, with fourth_item missing, the first three lookups pass, the fourth breaks out,
    // and id still equals R.id.fourth_item when its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
