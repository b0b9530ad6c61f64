/*
 * Gives typed access to the item_paihang layout: a ShapeLinearLayout root with a
 * RoundCornerImageView rdiv1, a TextView tw1 and three NumberTextViews, pimg, phimg and tw2. bind
 * looks the five children up in that order. It builds the holder only when every lookup returns a
 * view.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemPaihangBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView rdiv1;

  @NonNull
  public final NumberTextView pimg;

  @NonNull
  public final TextView tw1;

  @NonNull
  public final NumberTextView phimg;

  /**
   * tw2 is a NumberTextView while tw1 is a plain TextView, so the two fields do not share a type
   * despite similar names.
   */
  @NonNull
  public final NumberTextView tw2;

  /**
   * Constructor parameters follow bind's lookup order; pimg, phimg and tw2 share a type, so
   * swapping them would compile but bind the wrong views.
   */
  private ItemPaihangBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView rdiv1, @NonNull NumberTextView pimg, @NonNull TextView tw1,
      @NonNull NumberTextView phimg, @NonNull NumberTextView tw2) {
    this.rootView = rootView;
    this.rdiv1 = rdiv1;
    this.pimg = pimg;
    this.tw1 = tw1;
    this.phimg = phimg;
    this.tw2 = tw2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaihangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paihang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaihangBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failed one and later lookups are
    // skipped.
    missingId: {
      id = R.id.rdiv1;
      RoundCornerImageView rdiv1 = ViewBindings.findChildViewById(rootView, id);
      if (rdiv1 == null) {
        break missingId;
      }

      id = R.id.pimg;
      NumberTextView pimg = ViewBindings.findChildViewById(rootView, id);
      if (pimg == null) {
        break missingId;
      }

      id = R.id.tw1;
      TextView tw1 = ViewBindings.findChildViewById(rootView, id);
      if (tw1 == null) {
        break missingId;
      }

      id = R.id.phimg;
      NumberTextView phimg = ViewBindings.findChildViewById(rootView, id);
      if (phimg == null) {
        break missingId;
      }

      id = R.id.tw2;
      NumberTextView tw2 = ViewBindings.findChildViewById(rootView, id);
      if (tw2 == null) {
        break missingId;
      }

      return new ItemPaihangBinding((ShapeLinearLayout) rootView, rdiv1, pimg, tw1, phimg, tw2);
    }
    // For example, if phimg is missing, rdiv1, pimg and tw1 were found, tw2 is not searched, and
    // the message names phimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
