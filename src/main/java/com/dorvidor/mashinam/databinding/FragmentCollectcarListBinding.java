/*
 * Binds the fragment_collectcar_list layout: a LinearLayout root containing a HintLayout under
 * empty_layout, a SwipeRecyclerView under car_list, and a SmartRefreshLayout under refreshLayout.
 * Both inflate methods end in bind, which finds the three children in that order. A holder is
 * returned only when all three are present.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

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

  @NonNull
  public static FragmentCollectcarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectcarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately below, so the method can
    // bind the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_collectcar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectcarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      // findChildViewById takes its HintLayout type from this assignment. A view with this id but
      // of another class fails here with ClassCastException, not with a null.
      HintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.car_list;
      SwipeRecyclerView carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCollectcarListBinding((LinearLayout) rootView, emptyLayout, carList,
          refreshLayout);
    }
    // getResourceName turns the int id back into its package:id/name form for the message. For
    // example, a layout lacking refreshLayout yields a message ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
