/*
 * Binds a store item with six required children under a ShapeLinearLayout root: a NiceRatingBar,
 * an icon, a title, a NumberTextView count, a date and a ShapeTextView action. `inflate` creates
 * the root unattached and hands it to `bind`. `bind` checks the children one at a time, stops at
 * the first missing one, and otherwise fills every final field.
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
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

public final class ItemSisDianBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ShapeTextView actionText;

  private ItemSisDianBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull NiceRatingBar ratingBar, @NonNull ImageView icon, @NonNull TextView titleText,
      @NonNull NumberTextView countText, @NonNull TextView dateText,
      @NonNull ShapeTextView actionText) {
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.icon = icon;
    this.titleText = titleText;
    this.countText = countText;
    this.dateText = dateText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSisDianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSisDianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // returning the root itself. `addView` afterwards needs a non-null parent whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_sis_dian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSisDianBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ratingBar, icon, title_text, count_text, date_text, action_text. For
    // example, if date_text and action_text are both absent, `id` is left at date_text and the
    // message names it.
    missingId: {
      id = R.id.ratingBar;
      // The search covers only views below the root and returns null when nothing matches. A view
      // of another class with this id fails the cast to NiceRatingBar.
      NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      // The count view must be a NumberTextView, not just any TextView.
      NumberTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.action_text;
      // The action view must be a ShapeTextView for this cast to succeed.
      ShapeTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed, so no field is ever null. The
      // root cast needs a ShapeLinearLayout.
      return new ItemSisDianBinding((ShapeLinearLayout) rootView, ratingBar, icon, titleText,
          countText, dateText, actionText);
    }
    // Resolves the id reached when the block was left into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
