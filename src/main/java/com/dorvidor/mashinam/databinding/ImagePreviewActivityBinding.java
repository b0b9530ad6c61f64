package com.dorvidor.mashinam.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.PhotoViewPager;
import com.rd.PageIndicatorView;

/**
 * Fixed, non-null references to the root, the pager and the page indicator. No field can be
 * reassigned after construction.
 */
public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final PhotoViewPager pager;

  private ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull PageIndicatorView pageIndicator, @NonNull PhotoViewPager pager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  /**
   * Returns the same object stored as rootView, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
