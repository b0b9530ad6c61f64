/*
 * Binds a news card with three RoundCornerImageViews and five TextViews (title, source, date, tag
 * and count) under a CardView root. `inflate` makes the card unattached and always passes it to
 * `bind`. `bind` looks up all eight children by id in a fixed order and throws at the first miss,
 * so a binding never holds a partial set of views.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.RoundCornerImageView;

public final class ItemXinwenList5Binding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final RoundCornerImageView image1;

  @NonNull
  public final RoundCornerImageView image2;

  @NonNull
  public final RoundCornerImageView image3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  private ItemXinwenList5Binding(@NonNull CardView rootCard,
      @NonNull RoundCornerImageView image1, @NonNull RoundCornerImageView image2,
      @NonNull RoundCornerImageView image3, @NonNull TextView titleText,
      @NonNull TextView sourceText, @NonNull TextView dateText, @NonNull TextView tagText,
      @NonNull TextView countText) {
    this.rootCard = rootCard;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemXinwenList5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXinwenList5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the card parent-derived layout
    // params and returns the card itself. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xinwen_list5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXinwenList5Binding bind(@NonNull View rootView) {
    int id;
    // The order is image1, image2, image3, title_text, source_text, date_text, tag_text,
    // count_text. If only image3 and count_text were absent, the message would name image3, since
    // it is reached first.
    missingId: {
      id = R.id.image1;
      // The search runs below the card, returning null for an absent id. A view of another class
      // fails the cast to RoundCornerImageView.
      RoundCornerImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundCornerImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RoundCornerImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.count_text;
      // Here the count view is cast only to TextView, so any TextView subclass with this id is
      // accepted.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a CardView.
      return new ItemXinwenList5Binding((CardView) rootView, image1, image2, image3, titleText,
          sourceText, dateText, tagText, countText);
    }
    // Turns the id at which the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
