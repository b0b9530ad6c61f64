/*
 * Wraps a layout whose root is itself a RecyclerView and has no other bound children, so rootView
 * and list refer to the same object.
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

public final class AlbumDialogBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Private; bind passes the root twice.
   */
  private AlbumDialogBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attach is false; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDialogBinding bind(@NonNull View rootView) {
    // Unlike the lookups by id in the other bindings, this one only checks the root itself and
    // fails with the message rootView when it is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView, or this cast throws ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new AlbumDialogBinding((RecyclerView) rootView, list);
  }
}
