/*
 * Gives typed access to the item_map_address layout: a LinearLayout root with ImageView iconImage
 * and TextViews addressText and detailText. inflate hands the root to bind. bind looks the three
 * children up in that order and either builds the holder or throws, naming the first one missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class ItemMapAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView detailText;

  private ItemMapAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView addressText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.addressText = addressText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params during inflation; it is added to only via addView and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids icon_image, address_text and detail_text map to camel-case fields; id is set
      // before each lookup.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // All three views are non-null here; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemMapAddressBinding((LinearLayout) rootView, iconImage, addressText, detailText);
    }
    // For example, a missing detail_text leaves id at R.id.detail_text after the first two lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
