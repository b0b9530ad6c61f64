/*
 * Binds the pop_qiche_yanse layout: a ShapeRelativeLayout root holding one RecyclerView,
 * color_list. Inflation produces the root, and bind looks the list up beneath it. It returns a
 * binding with both views, or throws with color_list's resource name if the list is missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class PopQicheYanseBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView colorList;

  private PopQicheYanseBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView colorList) {
    this.rootView = rootView;
    this.colorList = colorList;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQicheYanseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQicheYanseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent. parent still
    // provides layout params, and gets the root added only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_qiche_yanse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQicheYanseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the failure message can only name color_list.
      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      return new PopQicheYanseBinding((ShapeRelativeLayout) rootView, colorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
