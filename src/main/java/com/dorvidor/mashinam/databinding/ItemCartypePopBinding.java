/*
 * Binds item_cartype_pop: a LinearLayout root holding a TextView tip, a ShapeLinearLayout item0
 * and a ShapeTextView button1. bind checks them in that order and builds the binding only once all
 * three are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemCartypePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ShapeLinearLayout item0;

  @NonNull
  public final ShapeTextView button1;

  /**
   * Private, so every instance has passed the checks in bind; the constructor itself does not
   * guard against null arguments.
   */
  private ItemCartypePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tip,
      @NonNull ShapeLinearLayout item0, @NonNull ShapeTextView button1) {
    this.rootView = rootView;
    this.tip = tip;
    this.item0 = item0;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cartype_pop, parent, false);
    // When attachToParent is true, the view is added at the end of the parent's children, with the
    // layout parameters made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartypePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.item0;
      ShapeLinearLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      // A ShapeTextView in the layout under another id would not be found; only R.id.button1
      // satisfies this lookup.
      id = R.id.button1;
      ShapeTextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      return new ItemCartypePopBinding((LinearLayout) rootView, tip, item0, button1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
