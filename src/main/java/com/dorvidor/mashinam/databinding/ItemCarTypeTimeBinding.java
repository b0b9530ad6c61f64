/*
 * Binds item_car_type_time, a LinearLayout root with a NumberTextView under count and a TextView
 * under time. Both inflate overloads end in bind. bind returns a binding with the three views or
 * throws, naming the first missing id.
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
import com.dorvidor.mashinam.widget.NumberTextView;

public final class ItemCarTypeTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a NumberTextView, so the view with id count must be of that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberTextView count;

  @NonNull
  public final TextView time;

  private ItemCarTypeTimeBinding(@NonNull LinearLayout rootView, @NonNull NumberTextView count,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no parent is at hand; it delegates with parent null and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_type_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTypeTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      NumberTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemCarTypeTimeBinding((LinearLayout) rootView, count, time);
    }
    // This point is reached only through a break, so id holds the value that was just searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
