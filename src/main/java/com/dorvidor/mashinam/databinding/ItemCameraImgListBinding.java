/*
 * Binds item_camera_img_list, a RelativeLayout root containing a RoundCornerImageView, an
 * ImageView and a ShapeTextView. inflate and bind form one path: inflate creates the tree, bind
 * resolves image, is_selected and label, and the private constructor stores them.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ItemCameraImgListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  /**
   * Holds the ImageView with id is_selected; the field is a view reference, not a boolean.
   */
  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final ShapeTextView label;

  private ItemCameraImgListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull ImageView isSelected,
      @NonNull ShapeTextView label) {
    this.rootView = rootView;
    this.image = image;
    this.isSelected = isSelected;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_img_list, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so callers passing attachToParent true must also pass
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraImgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // On the failure path, if is_selected is absent, the image already found is discarded and
      // the exception names is_selected.
      id = R.id.is_selected;
      ImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.label;
      ShapeTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Only the root needs an explicit cast. The children are typed through the generic return of
      // findChildViewById, so a child of the wrong class fails with ClassCastException at its
      // assignment.
      return new ItemCameraImgListBinding((RelativeLayout) rootView, image, isSelected, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
