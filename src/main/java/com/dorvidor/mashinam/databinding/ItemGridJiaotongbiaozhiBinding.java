/*
 * Binds item_grid_jiaotongbiaozhi, a ShapeLinearLayout root holding an ImageView under R.id.image
 * and a TextView under R.id.text. inflate builds the tree, and bind returns a binding only when
 * both views are found.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemGridJiaotongbiaozhiBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under this id in the layout also
   * binds.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemGridJiaotongbiaozhiBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridJiaotongbiaozhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridJiaotongbiaozhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_grid_jiaotongbiaozhi is the only layout this class inflates; the parent, when
    // given, supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.item_grid_jiaotongbiaozhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridJiaotongbiaozhiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Checked second, so with both image and text missing, only image is reported.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemGridJiaotongbiaozhiBinding((ShapeLinearLayout) rootView, image, text);
    }
    // The resource name makes the message readable, for example naming text instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
