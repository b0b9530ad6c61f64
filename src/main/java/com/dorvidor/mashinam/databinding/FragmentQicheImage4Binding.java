package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * coverImage and imageList are separate fields. The cover is never part of the list's adapter data
 * through this binding.
 */
public final class FragmentQicheImage4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Every parameter has a distinct type, so a misordered call fails to compile rather than binding
   * the wrong view.
   */
  private FragmentQicheImage4Binding(@NonNull LinearLayout rootLayout,
      @NonNull HintLayout emptyLayout, @NonNull ImageView coverImage,
      @NonNull RecyclerView imageList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.coverImage = coverImage;
    this.imageList = imageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
