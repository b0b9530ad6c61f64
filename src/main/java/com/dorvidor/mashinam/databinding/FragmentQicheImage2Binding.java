package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;

/**
 * The root is a LinearLayout. Empty-state hints for the image list are shown through emptyLayout.
 */
public final class FragmentQicheImage2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final RecyclerView imageList;

  /**
   * emptyLayout and imageList differ in type, so a misordered call fails to compile.
   */
  private FragmentQicheImage2Binding(@NonNull LinearLayout rootLayout,
      @NonNull HintLayout emptyLayout, @NonNull RecyclerView imageList) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
