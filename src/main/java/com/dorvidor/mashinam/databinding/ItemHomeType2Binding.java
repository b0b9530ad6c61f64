/*
 * Wraps the item_home_type2 layout: a ShapeLinearLayout root holding ImageView img and TextView
 * tvs1. It looks up the same child ids as ItemHomeTypeBinding but expects a ShapeLinearLayout
 * root.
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

public final class ItemHomeType2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvs1;

  private ItemHomeType2Binding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvs1) {
    this.rootView = rootView;
    this.img = img;
    this.tvs1 = tvs1;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by addView only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeType2Binding bind(@NonNull View rootView) {
    int id;
    // img is checked before tvs1; the first null result breaks out with id still set to that
    // lookup.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvs1;
      TextView tvs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvs1 == null) {
        break missingId;
      }

      // Any root other than a ShapeLinearLayout throws ClassCastException here.
      return new ItemHomeType2Binding((ShapeLinearLayout) rootView, img, tvs1);
    }
    // The missing id is turned back into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
