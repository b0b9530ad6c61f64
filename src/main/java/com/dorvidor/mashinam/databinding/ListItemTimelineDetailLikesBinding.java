/*
 * Wraps the list_item_timeline_detail_likes layout, whose root is itself a ShapeableImageView, so
 * the binding needs no child lookups. inflate builds the layout and hands the root to bind, which
 * casts it and stores it in both fields.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemTimelineDetailLikesBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ShapeableImageView avatar;

  private ListItemTimelineDetailLikesBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineDetailLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineDetailLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_timeline_detail_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineDetailLikesBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeableImageView makes this cast throw ClassCastException.
    ShapeableImageView avatar = (ShapeableImageView) rootView;

    return new ListItemTimelineDetailLikesBinding((ShapeableImageView) rootView, avatar);
  }
}
