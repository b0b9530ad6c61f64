/*
 * Binds the popup_checklang layout: a ShapeLinearLayout root with three ShapeTextView buttons. The
 * inflate overloads end in bind, which finds firstButton, secondButton and thirdButton in that
 * order. It returns a binding holding them, or throws naming the first one absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class PopupChecklangBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final ShapeTextView thirdButton;

  private PopupChecklangBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView firstButton, @NonNull ShapeTextView secondButton,
      @NonNull ShapeTextView thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChecklangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChecklangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ShapeLinearLayout root is returned rather than parent, and
    // the parent only gives layout params. A true attachToParent then adds the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_checklang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChecklangBinding bind(@NonNull View rootView) {
    int id;
    // Because all three buttons share one type, only the IDs tell them apart. If secondButton and
    // thirdButton are both absent, secondButton is reported, as it is tried first.
    missingId: {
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

      id = R.id.thirdButton;
      ShapeTextView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The positional arguments must keep first, second, third order to match the constructor.
      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new PopupChecklangBinding((ShapeLinearLayout) rootView, firstButton, secondButton,
          thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
