/*
 * Binds the pager2_item_timline_image_pager layout, whose only view is a PhotoView root, so the
 * binding holds just that root. Both inflate overloads hand the new view to bind, which casts it
 * without any child lookup.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class Pager2ItemTimlineImagePagerBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  private Pager2ItemTimlineImagePagerBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pager2ItemTimlineImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pager2ItemTimlineImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager2_item_timline_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pager2ItemTimlineImagePagerBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, and casting null would not throw. This
    // check therefore turns a null into a NullPointerException labelled rootView instead of a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Pager2ItemTimlineImagePagerBinding((PhotoView) rootView);
  }
}
