/*
 * Wraps a recommended-car item: a LinearLayout root holding a RoundCornerImageView and a name
 * TextView. `bind` resolves both by id and constructs the holder only when both exist.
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

public final class ItemRecommendCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundCornerImageView carImage;

  @NonNull
  public final TextView carName;

  private ItemRecommendCarBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundCornerImageView carImage, @NonNull TextView carName) {
    this.rootLayout = rootLayout;
    this.carImage = carImage;
    this.carName = carName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecommendCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than the parent, while still
    // giving it the parent's layout params. The root is added afterwards only on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if it is missing the error names car_image whatever
      // happens with the name view.
      id = R.id.car_image;
      RoundCornerImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      // The field is `carName`, but the id looked up is tv_name. The layout must keep that id for
      // this lookup to succeed.
      id = R.id.tv_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemRecommendCarBinding((LinearLayout) rootView, carImage, carName);
    }
    // The message ends with the resource name of whichever id was being searched when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
