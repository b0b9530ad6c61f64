package com.dorvidor.ai.databinding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.view.UIText;

/**
 * Holds a horizontal scroller and a UIText, and getRoot returns the scroller. The constructor is
 * private, so only this class can create instances.
 */
public final class AdapterScrollerLytBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final UIText text;

  private AdapterScrollerLytBinding(@NonNull HorizontalScrollView scroller, @NonNull UIText text) {
    this.scroller = scroller;
    this.text = text;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return scroller;
  }
}
