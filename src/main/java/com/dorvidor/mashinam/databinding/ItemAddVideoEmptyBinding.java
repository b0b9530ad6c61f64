/*
 * Binds item_add_video_empty, which, like item_add_img_empty, has a RelativeLayout root and one
 * required ShapeLinearLayout container. bind looks up R.id.container. It either returns a binding
 * holding the root and container or throws a NullPointerException naming the missing resource.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemAddVideoEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  private ItemAddVideoEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent-derived layout parameters; adding it somewhere is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_video_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVideoEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails this cast with ClassCastException,
      // even when the container lookup succeeded.
      return new ItemAddVideoEmptyBinding((RelativeLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
