/*
 * Wraps the item_qiche4 layout in a holder with typed references to its LinearLayout root, a
 * RoundCornerImageView and a TextView. Both inflate overloads pass the new tree to bind, which
 * builds the holder only if every child id is found.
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
import com.dorvidor.mashinam.widget.RoundCornerImageView;

public final class ItemQiche4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ItemQiche4Binding(@NonNull LinearLayout rootView, @NonNull RoundCornerImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiche4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiche4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lends layout params, and attaching
    // by hand needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiche4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the id that failed. With image
    // missing, title is never searched and the message names image.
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

      return new ItemQiche4Binding((LinearLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
