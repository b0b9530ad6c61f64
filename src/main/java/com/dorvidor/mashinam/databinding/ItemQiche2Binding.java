/*
 * Gives typed access to the item_qiche2 layout: a ShapeLinearLayout root with RoundCornerImageView
 * img, TextViews tty1, tvs2 and tvs3, and NumberTextView ntvs2. bind looks the five children up in
 * that order. It builds the holder only when all are found, so no field can be null.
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

public final class ItemQiche2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final TextView tty1;

  @NonNull
  public final TextView tvs2;

  @NonNull
  public final NumberTextView ntvs2;

  @NonNull
  public final TextView tvs3;

  /**
   * Parameters follow the lookup order; tty1, tvs2 and tvs3 are all TextViews, so reordering them
   * would compile yet bind the wrong views.
   */
  private ItemQiche2Binding(@NonNull ShapeLinearLayout rootView, @NonNull RoundCornerImageView img,
      @NonNull TextView tty1, @NonNull TextView tvs2, @NonNull NumberTextView ntvs2,
      @NonNull TextView tvs3) {
    this.rootView = rootView;
    this.img = img;
    this.tty1 = tty1;
    this.tvs2 = tvs2;
    this.ntvs2 = ntvs2;
    this.tvs3 = tvs3;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiche2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiche2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent supplies only layout params; addView attaches when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qiche2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiche2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can name whichever one failed.
    missingId: {
      id = R.id.img;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tty1;
      TextView tty1 = ViewBindings.findChildViewById(rootView, id);
      if (tty1 == null) {
        break missingId;
      }

      id = R.id.tvs2;
      TextView tvs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvs2 == null) {
        break missingId;
      }

      id = R.id.ntvs2;
      // ntvs2 must be a NumberTextView; a plain TextView with this id throws ClassCastException
      // instead of breaking out.
      NumberTextView ntvs2 = ViewBindings.findChildViewById(rootView, id);
      if (ntvs2 == null) {
        break missingId;
      }

      id = R.id.tvs3;
      TextView tvs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvs3 == null) {
        break missingId;
      }

      return new ItemQiche2Binding((ShapeLinearLayout) rootView, img, tty1, tvs2, ntvs2, tvs3);
    }
    // For example, if tvs3 is missing, the first four succeed, id is R.id.tvs3, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
