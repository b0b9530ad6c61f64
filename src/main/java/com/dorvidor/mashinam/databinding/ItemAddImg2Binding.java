/*
 * Binds the item_add_img2 layout: a RelativeLayout root holding a ShapeLinearLayout container, a
 * RoundCornerImageView and an IconFontTextView. The two inflate overloads differ only in whether a
 * parent is supplied and whether the root is added to it. Both return the result of bind on the
 * new root.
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
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemAddImg2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final IconFontTextView removeIcon;

  private ItemAddImg2Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout container, @NonNull RoundCornerImageView image,
      @NonNull IconFontTextView removeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImg2Binding bind(@NonNull View rootView) {
    int id;
    // If item_add_img2 lacked any of container, image or remove_icon, this block would end at that
    // id. Every inflate of the layout would then throw NullPointerException rather than return a
    // partial binding.
    missingId: {
      id = R.id.container;
      ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      IconFontTextView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // The three children are passed in lookup order to the private constructor, which stores
      // them without further checks.
      return new ItemAddImg2Binding((RelativeLayout) rootView, container, image, removeIcon);
    }
    // Example: a layout missing remove_icon leaves id at R.id.remove_icon, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
