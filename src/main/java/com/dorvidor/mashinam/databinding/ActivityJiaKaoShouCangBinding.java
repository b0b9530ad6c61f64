package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;

/**
 * Holds the root and three child views of one screen. Every field is final and non-null, so a
 * built holder always refers to the same four views.
 */
public final class ActivityJiaKaoShouCangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final IconFontTextView iconFontView;

  /**
   * Private, so holders can only be created from inside this class.
   */
  private ActivityJiaKaoShouCangBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull IconFontTextView iconFontView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.iconFontView = iconFontView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
