/*
 * Binds the header_qiche2 layout, a LinearLayout root with a RecyclerView under car_list and a
 * LinearLayout under footer_layout. inflate builds the tree and bind resolves both children. bind
 * throws a NullPointerException that names the first missing one.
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

public final class HeaderQiche2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView carList;

  /**
   * A LinearLayout child separate from rootView, found by footer_layout.
   */
  @NonNull
  public final LinearLayout footerLayout;

  private HeaderQiche2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView carList,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.carList = carList;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQiche2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQiche2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, and only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.header_qiche2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQiche2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_list;
      RecyclerView carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new HeaderQiche2Binding((LinearLayout) rootView, carList, footerLayout);
    }
    // If car_list is missing, footer_layout is never searched, so only car_list is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
