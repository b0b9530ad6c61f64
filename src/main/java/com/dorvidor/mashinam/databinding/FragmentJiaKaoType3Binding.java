/*
 * Binds the fragment_jia_kao_type3 layout: a LinearLayout root holding two RecyclerViews. Both
 * inflate methods pass the inflated root to bind, which needs both lists. If either is missing,
 * bind throws a NullPointerException naming it.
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

public final class FragmentJiaKaoType3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from id recycler_view_1.
   */
  @NonNull
  public final RecyclerView firstList;

  /**
   * Filled from id recycler_view_2.
   */
  @NonNull
  public final RecyclerView secondList;

  private FragmentJiaKaoType3Binding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
    this.rootLayout = rootLayout;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentJiaKaoType3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiaKaoType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root is returned. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jia_kao_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiaKaoType3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view_1 is checked first. If both lists are absent, the message names
      // recycler_view_1 and recycler_view_2 is never searched.
      id = R.id.recycler_view_1;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups. A root of another class throws
      // ClassCastException here.
      return new FragmentJiaKaoType3Binding((LinearLayout) rootView, firstList, secondList);
    }
    // Turns the failing int id into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
