/*
 * Binds item_car_color: a LinearLayout root holding a ShapeView with id color_view and a TextView
 * with id name. bind requires both and returns a binding only when each lookup succeeds.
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
import com.hjq.shape.view.ShapeView;

public final class ItemCarColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ShapeView found under R.id.color_view; this class does not touch its state.
   */
  @NonNull
  public final ShapeView colorView;

  @NonNull
  public final TextView name;

  private ItemCarColorBinding(@NonNull LinearLayout rootView, @NonNull ShapeView colorView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and binding happen in one call, so a layout lacking either id fails here rather
    // than later, when a field is read.
    View root = inflater.inflate(R.layout.item_car_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_view;
      ShapeView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // Reached only after color_view was found; a miss here reports name even though colorView is
      // already in hand.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCarColorBinding((LinearLayout) rootView, colorView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
