/*
 * Wraps a row with a label TextView and a number TextView under a LinearLayout root. `bind`
 * resolves both children by id, and the `inflate` overloads always end in `bind`, so every binding
 * has both views.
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

public final class ItemTextNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView numberText;

  private ItemTextNumberBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textLabel,
      @NonNull TextView numberText) {
    this.rootLayout = rootLayout;
    this.textLabel = textLabel;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTextNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, so the item root is what comes back. Attaching to
    // the parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextNumberBinding bind(@NonNull View rootView) {
    int id;
    // text_label is checked before number_text. When the first is absent, the error names it
    // regardless of the second.
    missingId: {
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.number_text;
      // Both views are plain TextViews, so any TextView subclass with this id passes the cast.
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // A root of another type than LinearLayout throws ClassCastException.
      return new ItemTextNumberBinding((LinearLayout) rootView, textLabel, numberText);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
