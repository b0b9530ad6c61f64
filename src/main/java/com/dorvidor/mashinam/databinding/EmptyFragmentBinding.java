/*
 * Wraps the empty_fragment layout, whose root is itself a HintLayout. rootLayout and contentLayout
 * therefore end up as the same object. Both inflate methods lead to bind, which does no child
 * lookups and only casts the root.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;

public final class EmptyFragmentBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootLayout;

  @NonNull
  public final HintLayout contentLayout;

  private EmptyFragmentBinding(@NonNull HintLayout rootLayout, @NonNull HintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below could throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a HintLayout. No search is needed,
    // because the content view is the root.
    HintLayout contentLayout = (HintLayout) rootView;

    return new EmptyFragmentBinding((HintLayout) rootView, contentLayout);
  }
}
