/*
 * Binds the popup_car_vin layout: a ShapeLinearLayout root with three ShapeTextView buttons and
 * two TextViews. Inflation passes the new root to bind, which resolves firstButton, secondButton,
 * vin_text, hint and confirm_button in that order. It returns a binding holding all five plus the
 * root; the first child not found ends the search and is named in a NullPointerException.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class PopupCarVinBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final TextView vinText;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ShapeTextView confirmButton;

  private PopupCarVinBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView firstButton, @NonNull ShapeTextView secondButton,
      @NonNull TextView vinText, @NonNull TextView hint,
      @NonNull ShapeTextView confirmButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.vinText = vinText;
    this.hint = hint;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCarVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCarVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root that bind needs. The parent still
    // decides layout params, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_car_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCarVinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // firstButton and secondButton use camelCase IDs while vin_text, hint and confirm_button use
      // underscores; each must match the layout's spelling.
      id = R.id.firstButton;
      ShapeTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      ShapeTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.vin_text;
      TextView vinText = ViewBindings.findChildViewById(rootView, id);
      if (vinText == null) {
        break missingId;
      }

      // A failure here means both buttons and vin_text were found, so the message names hint.
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Views of the same type go to the constructor by position, so this order must follow its
      // parameters. The cast throws ClassCastException on a root other than ShapeLinearLayout.
      return new PopupCarVinBinding((ShapeLinearLayout) rootView, firstButton, secondButton,
          vinText, hint, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
