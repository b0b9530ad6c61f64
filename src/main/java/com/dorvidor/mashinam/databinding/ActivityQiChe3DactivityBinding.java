package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.BrowserView;

/**
 * The layout has one child, browserView, held under a LinearLayout root and fixed at construction.
 */
public final class ActivityQiChe3DactivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrowserView browserView;

  private ActivityQiChe3DactivityBinding(@NonNull LinearLayout rootView,
      @NonNull BrowserView browserView) {
    this.rootView = rootView;
    this.browserView = browserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
