/*
 * Wraps the item_qiche layout in a holder exposing its QMUILinearLayout root and six children: an
 * image, three text views, a NumberTextView count and a ShapeTextView badge. inflate builds the
 * tree, and bind resolves each child by id in a fixed order, returning the holder only when none
 * is missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.view.ShapeTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * A view binding class for the {@code item_qiche} layout file.
 */
public final class ItemQicheBinding implements ViewBinding {
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final NumberTextView count;

  @NonNull
  public final ShapeTextView badge;

  @NonNull
  public final TextView label;

  /**
   * Reached only from bind, which has already confirmed that all six views are non-null.
   */
  private ItemQicheBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull NumberTextView count, @NonNull ShapeTextView badge, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.count = count;
    this.badge = badge;
    this.label = label;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQicheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, title, subtitle, count, badge, label. The first null breaks out with id
    // still set to it, so if both subtitle and badge are absent the exception names subtitle only.
    missingId: {
      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.count;
      NumberTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.badge;
      ShapeTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a QMUILinearLayout.
      return new ItemQicheBinding((QMUILinearLayout) rootView, image, title, subtitle, count, badge,
          label);
    }
    // Converts the numeric id to its resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
