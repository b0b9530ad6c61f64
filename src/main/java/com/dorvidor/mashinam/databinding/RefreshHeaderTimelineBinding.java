/*
 * Binds the refresh_header_timeline layout, whose whole tree is a single AppCompatImageView
 * serving as the root; there are no children to look up.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;

public final class RefreshHeaderTimelineBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  private RefreshHeaderTimelineBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding over a detached image view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_header_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderTimelineBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is for a null view; a non-null view that is not an
    // AppCompatImageView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RefreshHeaderTimelineBinding((AppCompatImageView) rootView);
  }
}
