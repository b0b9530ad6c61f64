/*
 * Holds typed references to the views of the fragment_qiche_shuoming layout: a LinearLayout root
 * with a RecyclerView and a WrapRecyclerView inside it. Either inflate overload creates the view
 * tree and hands it to bind. bind looks up both children by id and builds the holder through the
 * private constructor. If a child is absent, bind throws instead of returning a partly filled
 * object, so every field of an existing instance is set.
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
import com.hjq.widget.layout.WrapRecyclerView;

public final class FragmentQicheShuomingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRecyclerView wrapRecyclerView;

  private FragmentQicheShuomingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull WrapRecyclerView wrapRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.wrapRecyclerView = wrapRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQicheShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQicheShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // is left to the next step, so both overloads end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_qiche_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQicheShuomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // recyclerView is searched before wrap_recycler_view, so when both are missing the message
      // names recyclerView.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wrap_recycler_view;
      WrapRecyclerView wrapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrapRecyclerView == null) {
        break missingId;
      }

      return new FragmentQicheShuomingBinding((LinearLayout) rootView, recyclerView,
          wrapRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
