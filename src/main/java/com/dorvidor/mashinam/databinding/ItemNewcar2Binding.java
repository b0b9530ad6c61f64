/*
 * Wraps the item_newcar2 layout: a ShapeLinearLayout root with RoundCornerImageView rci1, TextView
 * tw1 and NumberTextView ntw1. bind runs the three lookups in that order and builds the holder
 * only after all succeed. Otherwise it throws, naming the first missing id.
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

public final class ItemNewcar2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView rci1;

  @NonNull
  public final TextView tw1;

  @NonNull
  public final NumberTextView ntw1;

  private ItemNewcar2Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView rci1, @NonNull TextView tw1,
      @NonNull NumberTextView ntw1) {
    this.rootView = rootView;
    this.rci1 = rci1;
    this.tw1 = tw1;
    this.ntw1 = ntw1;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewcar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewcar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is the addView below, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.item_newcar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewcar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rci1;
      // The lookup's class comes from the variable, so a view with id rci1 that is not a
      // RoundCornerImageView throws ClassCastException rather than breaking out.
      RoundCornerImageView rci1 = ViewBindings.findChildViewById(rootView, id);
      if (rci1 == null) {
        break missingId;
      }

      id = R.id.tw1;
      TextView tw1 = ViewBindings.findChildViewById(rootView, id);
      if (tw1 == null) {
        break missingId;
      }

      id = R.id.ntw1;
      NumberTextView ntw1 = ViewBindings.findChildViewById(rootView, id);
      if (ntw1 == null) {
        break missingId;
      }

      // Reached only with all three views present; the root must be a ShapeLinearLayout.
      return new ItemNewcar2Binding((ShapeLinearLayout) rootView, rci1, tw1, ntw1);
    }
    // If ntw1 is missing, rci1 and tw1 were found, id is R.id.ntw1, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
