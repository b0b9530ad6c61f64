/*
 * Wraps an inflated R.layout.activity_user_add_address tree whose LinearLayout root doubles as
 * contentLayout, and exposes two descendant views found by id. inflate builds the tree detached,
 * optionally attaches it to a parent, and passes it to bind. bind either returns the binding or
 * throws a NullPointerException naming the first missing id.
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
import com.hjq.bar.TitleBar;

public final class ActivityUserAddAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView addressText;

  private ActivityUserAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TitleBar titleBar,
      @NonNull TextView addressText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_add_address, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddAddressBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds the one not found.
    int id;
    missingId: {
      // contentLayout is the root itself, cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException even before title_bar is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object.
      return new ActivityUserAddAddressBinding((LinearLayout) rootView, contentLayout, titleBar,
          addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If title_bar is missing the message names title_bar, and address_text is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
