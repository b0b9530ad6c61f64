/*
 * Binds the fragment_che_xing layout: a HintLayout root holding two RecyclerViews found under
 * list_view and grid_view. The inflate methods hand the inflated root to bind, which finds both
 * lists and throws if either is absent. emptyLayout is not looked up; it is the root view itself.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;

public final class FragmentCheXingBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootLayout;

  /**
   * Same object as rootLayout, since bind takes both from the root view. A change made through
   * either field acts on one view.
   */
  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  private FragmentCheXingBinding(@NonNull HintLayout rootLayout, @NonNull HintLayout emptyLayout,
      @NonNull RecyclerView listView, @NonNull RecyclerView gridView) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCheXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_che_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheXingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type throws ClassCastException even
      // when both lists are present.
      HintLayout emptyLayout = (HintLayout) rootView;

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new FragmentCheXingBinding((HintLayout) rootView, emptyLayout, listView, gridView);
    }
    // Reached only through break. id then names the first list not found, and list_view is checked
    // before grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
