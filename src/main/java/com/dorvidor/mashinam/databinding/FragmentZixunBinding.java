/*
 * Binds the fragment_zixun layout, a HintLayout root with two RecyclerViews under rv_tv_view and
 * rv_tv_view2. bind looks up the lists and stores the root twice, as rootView and as hintLayout.
 * It throws a NullPointerException naming the first list it cannot find.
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

public final class FragmentZixunBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView secondList;

  private FragmentZixunBinding(@NonNull HintLayout rootView, @NonNull RecyclerView firstList,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.hintLayout = hintLayout;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZixunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tv_view;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      // The HintLayout is the root cast rather than a lookup, so it sits between the two searches
      // without affecting which id is reported. A root of any other type throws ClassCastException
      // here, after the first list was found.
      HintLayout hintLayout = (HintLayout) rootView;

      id = R.id.rv_tv_view2;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      return new FragmentZixunBinding((HintLayout) rootView, firstList, hintLayout, secondList);
    }
    // If rv_tv_view is present but rv_tv_view2 is not, id is R.id.rv_tv_view2 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
