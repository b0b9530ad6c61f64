/*
 * Binds the image_select_activity layout: a LinearLayout root containing a FloatingActionButton, a
 * HintLayout and a RecyclerView, each exposed as a public final field. Callers either inflate the
 * layout here or pass an already inflated root to bind. bind checks for the three children in the
 * order add_button, hintLayout, list.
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
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView list;

  private ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull HintLayout hintLayout,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.hintLayout = hintLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is created detached and added to
    // parent only after inflation returns, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. It returns null when nothing matches, and that null is what triggers the break.
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ImageSelectActivityBinding((LinearLayout) rootView, addButton, hintLayout, list);
    }
    // Only the first missing view is reported; once a break occurs, the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
