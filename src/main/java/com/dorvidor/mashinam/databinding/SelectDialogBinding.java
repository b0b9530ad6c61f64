/*
 * Binds the select_dialog layout, whose root is itself a RecyclerView; no child lookups are done,
 * and both fields end up pointing at that one view.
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

public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under the name sec.
   */
  @NonNull
  public final RecyclerView sec;

  private SelectDialogBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView sec) {
    this.rootView = rootView;
    this.sec = sec;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    // The only check is for a null view; a root that is not a RecyclerView fails at the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once for sec and once for rootView, giving the same reference.
    RecyclerView sec = (RecyclerView) rootView;

    return new SelectDialogBinding((RecyclerView) rootView, sec);
  }
}
