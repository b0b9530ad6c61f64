/*
 * Binds a smaller grid item layout with a FrameLayout root to one AppCompatImageView. inflate
 * inflates its own layout resource and passes the root to bind. bind looks the image up by ID and
 * builds the binding, or throws a NullPointerException that names the missing ID.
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

public final class ListItemMomentsGrid9SmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView smallImageView;

  private ListItemMomentsGrid9SmallBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView smallImageView) {
    this.rootView = rootView;
    this.smallImageView = smallImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMomentsGrid9SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMomentsGrid9SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A different layout resource from the non-small grid binding is inflated here. It is
    // unattached at first, so bind receives the FrameLayout root, and it is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(2131558751, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMomentsGrid9SmallBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so that a missing view can be named.
    int id;
    // The same ID 2131362266 is searched as in ListItemMomentsGrid9Binding, but inside this
    // class's own layout. A miss leaves id at that value for the error below.
    missingId: {
      id = 2131362266;
      AppCompatImageView smallImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallImageView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The found image is stored as smallImageView, the
      // only child this binding exposes.
      return new ListItemMomentsGrid9SmallBinding((FrameLayout) rootView, smallImageView);
    }
    // Only the single image lookup can lead here, so the message always names that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
