/*
 * Holds the item_home_sale2 layout: a LinearLayout root containing a RecyclerView rcb. bind
 * performs one lookup and either returns the holder or throws, naming rcb's id.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class ItemHomeSale2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcb;

  private ItemHomeSale2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcb) {
    this.rootView = rootView;
    this.rcb = rcb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSale2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSale2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done below by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_sale2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSale2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only leave id equal to R.id.rcb.
    missingId: {
      id = R.id.rcb;
      RecyclerView rcb = ViewBindings.findChildViewById(rootView, id);
      if (rcb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ItemHomeSale2Binding((LinearLayout) rootView, rcb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
