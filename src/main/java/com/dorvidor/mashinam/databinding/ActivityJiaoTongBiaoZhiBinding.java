package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;

/**
 * Holds a list and an icon view under a LinearLayout root. All fields are assigned once, in the
 * private constructor.
 */
public final class ActivityJiaoTongBiaoZhiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontTextView iconFontView;

  private ActivityJiaoTongBiaoZhiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull IconFontTextView iconFontView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.iconFontView = iconFontView;
  }

  /**
   * Returns the same LinearLayout on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
