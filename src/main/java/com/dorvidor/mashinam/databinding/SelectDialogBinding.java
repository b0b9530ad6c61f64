package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootView; sec is a second RecyclerView field, assigned from its own argument.
 */
public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView sec;

  private SelectDialogBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView sec) {
    this.rootView = rootView;
    this.sec = sec;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

}
