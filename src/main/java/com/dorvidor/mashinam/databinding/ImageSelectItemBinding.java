/*
 * Holds the views of one image_select_item layout, whose root is a RatioFrameLayout containing a
 * FrameLayout container, an AppCompatCheckBox and a ScaleImageView. bind confirms that all three
 * children exist before building the binding. A returned instance therefore has every field set
 * and none of them null.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView image;

  private ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatCheckBox checkBox,
      @NonNull ScaleImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.checkBox = checkBox;
    this.image = image;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is handed to bind unchanged, so the cast in bind succeeds only if the
    // layout's top element is a RatioFrameLayout.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, check_box, image; the first one that returns null ends
      // the search.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageSelectItemBinding((RatioFrameLayout) rootView, container, checkBox, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
