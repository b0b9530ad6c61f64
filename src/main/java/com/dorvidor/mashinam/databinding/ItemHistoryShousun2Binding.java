/*
 * Holds the views of the item_history_shousun2 layout: a RelativeLayout root with TextViews first
 * and second. It uses the same child ids as ItemHistoryDefinition3Binding but casts the root to
 * RelativeLayout, so a view bound by one holder cannot be bound by the other.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class ItemHistoryShousun2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  private ItemHistoryShousun2Binding(@NonNull RelativeLayout rootView, @NonNull TextView first,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryShousun2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryShousun2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; the view is attached only by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_shousun2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryShousun2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; breaking out skips the constructor and leaves id on the
    // failed lookup.
    missingId: {
      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      return new ItemHistoryShousun2Binding((RelativeLayout) rootView, first, second);
    }
    // If second is missing, id is R.id.second and the thrown message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
