/*
 * Binds the pop_guishudi_bottom layout: a ShapeRelativeLayout root with one RecyclerView,
 * region_list. The inflate overloads end in bind, which looks that list up beneath the root and
 * either returns the binding or throws naming region_list.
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

public final class PopGuishudiBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView regionList;

  private PopGuishudiBottomBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView regionList) {
    this.rootView = rootView;
    this.regionList = regionList;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuishudiBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuishudiBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params, so bind gets the
    // ShapeRelativeLayout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_guishudi_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuishudiBottomBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, a break here can only ever report region_list.
    missingId: {
      id = R.id.region_list;
      RecyclerView regionList = ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeRelativeLayout.
      return new PopGuishudiBottomBinding((ShapeRelativeLayout) rootView, regionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
