/*
 * Wraps the item_qiche_weizhang layout in a holder rooted at a ShapeLinearLayout, exposing eight
 * children: an ImageView icon, a nested ShapeLinearLayout container, four TextViews and two
 * ShapeTextView tags. Both inflate overloads feed the tree to bind, which resolves the ids in a
 * fixed order and builds the holder only when every one is found. Otherwise it throws with the
 * missing id's resource name.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the {@code item_qiche_weizhang} layout file.
 */
public final class ItemQicheWeizhangBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Found under the root, so it is a different view from rootView although both share a type.
   */
  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ShapeTextView tagOne;

  @NonNull
  public final ShapeTextView tagTwo;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView value;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null.
   */
  private ItemQicheWeizhangBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeLinearLayout container, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull ShapeTextView tagOne, @NonNull ShapeTextView tagTwo, @NonNull TextView detail,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.detail = detail;
    this.value = value;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQicheWeizhangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQicheWeizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does, and it expects a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche_weizhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheWeizhangBinding bind(@NonNull View rootView) {
    int id;
    // Order is icon, container, title, subtitle, tag_one, tag_two, detail, value. The first null
    // ends the search, so a layout missing tag_two and value reports tag_two only.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.container;
      ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag_one;
      ShapeTextView tagOne = ViewBindings.findChildViewById(rootView, id);
      if (tagOne == null) {
        break missingId;
      }

      id = R.id.tag_two;
      ShapeTextView tagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagTwo == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new ItemQicheWeizhangBinding((ShapeLinearLayout) rootView, icon, container, title,
          subtitle, tagOne, tagTwo, detail, value);
    }
    // Looks up the readable name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
