package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * rootView and hintLayout are both typed HintLayout but arrive as separate constructor arguments,
 * so nothing here requires them to be the same view.
 */
public final class ActivityPinPaiDetailBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * recyclerView and secondRecyclerView share a type and sit next to each other. Swapping them
   * still compiles, so the call site must keep this order.
   */
  private ActivityPinPaiDetailBinding(@NonNull HintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull HintLayout hintLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.hintLayout = hintLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    // Narrowing the return type to HintLayout lets callers use the root as a HintLayout without a
    // cast.
    return rootView;
  }
}
