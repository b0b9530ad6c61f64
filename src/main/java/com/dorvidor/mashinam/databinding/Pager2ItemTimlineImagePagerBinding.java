package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The root is the PhotoView itself, and there are no child views to look up.
 */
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
}
