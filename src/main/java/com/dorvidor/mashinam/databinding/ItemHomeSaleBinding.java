/*
 * Gives typed access to the item_home_sale layout: a LinearLayout root with fifteen children.
 * These are three RoundCornerImageViews, three LinearLayouts ff1 to ff3, TextViews tv2, tv3 and
 * tvs2, three NumberTextViews and three ShapeTextViews. bind looks each child up in declaration
 * order and builds the holder only after all fifteen are found, so every field is non-null once an
 * instance exists. The fields hold the same view objects found in the inflated tree, so changes
 * made through them show on screen.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ItemHomeSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivs1;

  @NonNull
  public final RoundCornerImageView roundCornerImageView3;

  @NonNull
  public final RoundCornerImageView roundCornerImageView5;

  @NonNull
  public final LinearLayout ff1;

  @NonNull
  public final LinearLayout ff2;

  @NonNull
  public final LinearLayout ff3;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvs2;

  @NonNull
  public final NumberTextView ntvs1;

  @NonNull
  public final NumberTextView ntvs2;

  @NonNull
  public final NumberTextView ntvs3;

  /**
   * tvs1, tvs4 and tvs5 are ShapeTextViews while tvs2 is a plain TextView, so a layout change to
   * any of these ids must keep the matching view class.
   */
  @NonNull
  public final ShapeTextView tvs1;

  @NonNull
  public final ShapeTextView tvs4;

  @NonNull
  public final ShapeTextView tvs5;

  /**
   * Parameters arrive in the same order as bind's lookups and are assigned one to one; swapping
   * two of the same type would compile but bind the wrong views.
   */
  private ItemHomeSaleBinding(@NonNull LinearLayout rootView, @NonNull RoundCornerImageView ivs1,
      @NonNull RoundCornerImageView roundCornerImageView3,
      @NonNull RoundCornerImageView roundCornerImageView5, @NonNull LinearLayout ff1,
      @NonNull LinearLayout ff2, @NonNull LinearLayout ff3, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvs2, @NonNull NumberTextView ntvs1,
      @NonNull NumberTextView ntvs2, @NonNull NumberTextView ntvs3, @NonNull ShapeTextView tvs1,
      @NonNull ShapeTextView tvs4, @NonNull ShapeTextView tvs5) {
    this.rootView = rootView;
    this.ivs1 = ivs1;
    this.roundCornerImageView3 = roundCornerImageView3;
    this.roundCornerImageView5 = roundCornerImageView5;
    this.ff1 = ff1;
    this.ff2 = ff2;
    this.ff3 = ff3;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvs2 = tvs2;
    this.ntvs1 = ntvs1;
    this.ntvs2 = ntvs2;
    this.ntvs3 = ntvs3;
    this.tvs1 = tvs1;
    this.tvs4 = tvs4;
    this.tvs5 = tvs5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params; attachment happens through
    // addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_home_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSaleBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups share one pattern: set id, look up, and break out on null with id left
    // on the failed lookup.
    missingId: {
      id = R.id.ivs1;
      RoundCornerImageView ivs1 = ViewBindings.findChildViewById(rootView, id);
      if (ivs1 == null) {
        break missingId;
      }

      // Resource ids use snake case, such as round_corner_image_view3, while fields use camel
      // case.
      id = R.id.round_corner_image_view3;
      RoundCornerImageView roundCornerImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerImageView3 == null) {
        break missingId;
      }

      id = R.id.round_corner_image_view5;
      RoundCornerImageView roundCornerImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerImageView5 == null) {
        break missingId;
      }

      id = R.id.ff1;
      // findChildViewById returns the type of the variable it is assigned to, so a view with id
      // ff1 that is not a LinearLayout throws ClassCastException rather than breaking out.
      LinearLayout ff1 = ViewBindings.findChildViewById(rootView, id);
      if (ff1 == null) {
        break missingId;
      }

      id = R.id.ff2;
      LinearLayout ff2 = ViewBindings.findChildViewById(rootView, id);
      if (ff2 == null) {
        break missingId;
      }

      id = R.id.ff3;
      LinearLayout ff3 = ViewBindings.findChildViewById(rootView, id);
      if (ff3 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvs2;
      TextView tvs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvs2 == null) {
        break missingId;
      }

      id = R.id.ntvs1;
      NumberTextView ntvs1 = ViewBindings.findChildViewById(rootView, id);
      if (ntvs1 == null) {
        break missingId;
      }

      id = R.id.ntvs2;
      NumberTextView ntvs2 = ViewBindings.findChildViewById(rootView, id);
      if (ntvs2 == null) {
        break missingId;
      }

      id = R.id.ntvs3;
      NumberTextView ntvs3 = ViewBindings.findChildViewById(rootView, id);
      if (ntvs3 == null) {
        break missingId;
      }

      id = R.id.tvs1;
      ShapeTextView tvs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvs1 == null) {
        break missingId;
      }

      id = R.id.tvs4;
      ShapeTextView tvs4 = ViewBindings.findChildViewById(rootView, id);
      if (tvs4 == null) {
        break missingId;
      }

      id = R.id.tvs5;
      ShapeTextView tvs5 = ViewBindings.findChildViewById(rootView, id);
      if (tvs5 == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemHomeSaleBinding((LinearLayout) rootView, ivs1, roundCornerImageView3,
          roundCornerImageView5, ff1, ff2, ff3, tv2, tv3, tvs2, ntvs1, ntvs2, ntvs3, tvs1, tvs4,
          tvs5);
    }
    // For example, if ff2 is missing, ivs1 through ff1 succeed, id is R.id.ff2, and the message
    // names ff2; views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
