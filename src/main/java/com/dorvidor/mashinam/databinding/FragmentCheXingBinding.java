package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;

/**
 * listView and gridView are both always non-null, so code that switches between them can use
 * either one without a null check.
 */
public final class FragmentCheXingBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootLayout;

  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  private FragmentCheXingBinding(@NonNull HintLayout rootLayout, @NonNull HintLayout emptyLayout,
      @NonNull RecyclerView listView, @NonNull RecyclerView gridView) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootLayout;
  }


}
