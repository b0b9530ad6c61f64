package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code item_qiche_footer} layout file.
 */
public final class ItemQicheFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is rootView, list, title. Each field is a plain reference assignment, so the
   * binding shares the views rather than holding copies.
   */
  private ItemQicheFooterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  /**
   * getRoot hands back rootView, not list or title.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
