package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.widget.layout.WrapRecyclerView;

/**
 * recyclerView is a WrapRecyclerView. sideBarTips and sideBar have different types, so passing
 * them the wrong way round fails to compile.
 */
public final class ActivityQiChePinPaiList3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final QuickSideBarTipsView sideBarTips;

  @NonNull
  public final QuickSideBarView sideBar;

  private ActivityQiChePinPaiList3Binding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView recyclerView, @NonNull HintLayout hintLayout,
      @NonNull QuickSideBarTipsView sideBarTips, @NonNull QuickSideBarView sideBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.hintLayout = hintLayout;
    this.sideBarTips = sideBarTips;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
