/*
 * Binds a grid item layout with a FrameLayout root to the one AppCompatImageView inside it.
 * inflate creates the layout and passes its root to bind. bind finds the image by ID and either
 * builds the binding or throws a NullPointerException naming that ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMomentsGrid9Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private ListItemMomentsGrid9Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMomentsGrid9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMomentsGrid9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned root is the FrameLayout itself. It is
    // then added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(2131558750, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMomentsGrid9Binding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so that a missing view can be named.
    int id;
    // With a single lookup, a break always leaves id at 2131362266, so that is the only ID the
    // error can name.
    missingId: {
      id = 2131362266;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Needs the layout's root to be a FrameLayout; otherwise the cast throws ClassCastException
      // before any binding exists.
      return new ListItemMomentsGrid9Binding((FrameLayout) rootView, imageView);
    }
    // The stored ID is turned into its resource name through the root's Resources for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
