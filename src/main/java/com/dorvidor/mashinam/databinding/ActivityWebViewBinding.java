package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.BrowserView;
import com.dorvidor.mashinam.widget.HintLayout;

/**
 * Holds a LinearLayout root with a HintLayout and a BrowserView. Both are final and non-null,
 * fixed for the life of the binding.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final BrowserView browserView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull HintLayout hintLayout,
      @NonNull BrowserView browserView) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.browserView = browserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
