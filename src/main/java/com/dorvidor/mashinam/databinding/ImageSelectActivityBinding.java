package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The constructor is private, so only this class can create an instance. All view references are
 * final and marked non-null.
 */
public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView list;

  /**
   * Arguments are stored as given. The non-null annotations state a contract; nothing here checks
   * it.
   */
  private ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull HintLayout hintLayout,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.hintLayout = hintLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
