/*
 * Binds the home_recyclerview1 layout, whose root is itself the RecyclerView. No id lookups are
 * done, and the holder stores the same view as both rootView and listView.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;

public final class HomeRecyclerview1Binding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView listView;

  private HomeRecyclerview1Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recyclerview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerview1Binding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView. Without this check, a null
    // would pass both casts and end up in the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RecyclerView root; listView and rootView then refer to one object.
    RecyclerView listView = (RecyclerView) rootView;

    return new HomeRecyclerview1Binding((RecyclerView) rootView, listView);
  }
}
