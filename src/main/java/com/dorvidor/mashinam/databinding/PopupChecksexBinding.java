/*
 * Keeps typed references to the views of the popup_checksex layout: a ShapeLinearLayout root, two
 * LinearLayout rows and two IconFontTextView children. Both inflate overloads end in bind, which
 * looks up every child by id and throws if one is absent, so a returned instance never holds a
 * null view.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopupChecksexBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final IconFontTextView secondSelect;

  @NonNull
  public final IconFontTextView selSecond;

  private PopupChecksexBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout first,
      @NonNull LinearLayout second, @NonNull IconFontTextView secondSelect,
      @NonNull IconFontTextView selSecond) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.secondSelect = secondSelect;
    this.selSecond = selSecond;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChecksexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChecksexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_checksex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChecksexBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after any break out of the labeled block the
    // exception names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_select;
      IconFontTextView secondSelect = ViewBindings.findChildViewById(rootView, id);
      if (secondSelect == null) {
        break missingId;
      }

      id = R.id.sel_second;
      IconFontTextView selSecond = ViewBindings.findChildViewById(rootView, id);
      if (selSecond == null) {
        break missingId;
      }

      // The root must itself be a ShapeLinearLayout or this cast throws ClassCastException.
      return new PopupChecksexBinding((ShapeLinearLayout) rootView, first, second, secondSelect,
          selSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
