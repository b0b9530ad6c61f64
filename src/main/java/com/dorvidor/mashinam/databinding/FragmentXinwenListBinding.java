/*
 * Binds the fragment_xinwen_list layout: a LinearLayout root containing a HintLayout, a
 * SwipeRecyclerView for the list and a SmartRefreshLayout. inflate builds the tree and hands it to
 * bind, which looks up the three children in turn. bind builds the holder only when all three are
 * present. Here the HintLayout is a child found by id, not the root itself.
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXinwenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXinwenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_xinwen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXinwenListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hintLayout, then news_list, then refreshLayout. The first null breaks out,
    // leaving id set to that view for the message.
    missingId: {
      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.news_list;
      SwipeRecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentXinwenListBinding((LinearLayout) rootView, hintLayout, newsList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
