/*
 * Gives typed access to the popup_dingwei_error layout's LinearLayout root and three children
 * found by id: an IconFontTextView, a ShapeTextView and a TextView. A missing child makes bind
 * throw a NullPointerException naming its resource id instead of returning a partial binding.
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
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeTextView;

public final class PopupDingweiErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id close_button.
   */
  @NonNull
  public final IconFontTextView icon;

  /**
   * Bound to id confirm_button.
   */
  @NonNull
  public final ShapeTextView btn;

  /**
   * Bound to id title_text.
   */
  @NonNull
  public final TextView name;

  private PopupDingweiErrorBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView icon,
      @NonNull ShapeTextView btn, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.btn = btn;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDingweiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams; the caller decides where
    // to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDingweiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dingwei_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDingweiErrorBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report which id was not found.
    int id;
    missingId: {
      id = R.id.close_button;
      IconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ShapeTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopupDingweiErrorBinding((LinearLayout) rootView, icon, btn, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
