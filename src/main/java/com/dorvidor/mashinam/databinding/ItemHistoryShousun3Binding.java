/*
 * Gives typed access to the item_history_shousun3 layout: a LinearLayout root and three TextViews,
 * first, second and third. Binding runs the three lookups in that order. It constructs the holder
 * only after all of them have returned a view.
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

public final class ItemHistoryShousun3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  private ItemHistoryShousun3Binding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull TextView second, @NonNull TextView third) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryShousun3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryShousun3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_history_shousun3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryShousun3Binding bind(@NonNull View rootView) {
    int id;
    // With first and second found but third absent, the break happens at the last check with id
    // set to R.id.third, and that name is the one reported.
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

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the three children were already confirmed non-null
      // above.
      return new ItemHistoryShousun3Binding((LinearLayout) rootView, first, second, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
