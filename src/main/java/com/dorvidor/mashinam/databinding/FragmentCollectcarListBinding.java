package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The root is a plain LinearLayout, unlike bindings rooted at a HintLayout. Empty or error hints
 * therefore go through emptyLayout, not getRoot().
 */
public final class FragmentCollectcarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final SwipeRecyclerView carList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCollectcarListBinding(@NonNull LinearLayout rootLayout,
      @NonNull HintLayout emptyLayout, @NonNull SwipeRecyclerView carList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.carList = carList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }


}
