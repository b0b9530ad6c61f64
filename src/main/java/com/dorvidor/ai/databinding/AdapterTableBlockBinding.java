package com.dorvidor.ai.databinding;

import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no pending-rebind state. The scroller is the root, and the table is
 * inside it.
 */
public final class AdapterTableBlockBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final TableLayout table;

  private AdapterTableBlockBinding(@NonNull HorizontalScrollView scroller,
      @NonNull TableLayout table) {
    this.scroller = scroller;
    this.table = table;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return scroller;
  }
}
