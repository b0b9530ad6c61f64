/*
 * Gives typed access to a layout with a LinearLayout root and four children: RoundCornerImageView
 * img, TextViews tvs1 and titleText, and ImageView photoImage. inflate passes the new root to
 * bind. bind looks the children up in field order and throws on the first one absent.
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
import com.dorvidor.mashinam.widget.RoundCornerImageView;

public final class ItemHomeSale3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final TextView tvs1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView photoImage;

  private ItemHomeSale3Binding(@NonNull LinearLayout rootView, @NonNull RoundCornerImageView img,
      @NonNull TextView tvs1, @NonNull TextView titleText, @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.img = img;
    this.tvs1 = tvs1;
    this.titleText = titleText;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSale3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSale3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is selected by the numeric resource id given here rather than by an R.layout
    // field, so that layout must contain the four ids bind looks up; parent only supplies layout
    // params, and a true flag needs it non-null for addView.
    View root = inflater.inflate(2131558658, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSale3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvs1;
      TextView tvs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvs1 == null) {
        break missingId;
      }

      // The resource ids title_text and photo_image map to the camel-case fields titleText and
      // photoImage.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemHomeSale3Binding((LinearLayout) rootView, img, tvs1, titleText, photoImage);
    }
    // If, say, only photo_image is missing, id is R.id.photo_image and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
