package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The swipe list and its refresh container are held as separate fields. The constructor does not
 * check how they are nested in the layout.
 */
public final class FragmentXinwenListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final SwipeRecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentXinwenListBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout hintLayout, @NonNull SwipeRecyclerView newsList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the LinearLayout root, not refreshLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
