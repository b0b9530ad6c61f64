/*
 * Binds item_fans_list: a ShapeLinearLayout root that contains an ImageView, a nested
 * ShapeLinearLayout, an IconFontTextView and a TextView. bind resolves avatar, container, icon1
 * and user in that order. The first absent one aborts the binding with an exception naming it.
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
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemFansListBinding implements ViewBinding {
  /**
   * The outer ShapeLinearLayout; container below is a second ShapeLinearLayout found inside it,
   * not this root.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Found by R.id.container among the root's descendants. findChildViewById skips the root, so the
   * root never matches even if it carried that id.
   */
  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final IconFontTextView icon1;

  @NonNull
  public final TextView user;

  private ItemFansListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ShapeLinearLayout container, @NonNull IconFontTextView icon1,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.icon1 = icon1;
    this.user = user;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and binding in one step means the caller gets back a fully resolved binding or an
    // exception, never a binding with null fields.
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.container;
      ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon1;
      IconFontTextView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The root goes through the cast to ShapeLinearLayout, and the four children are passed in
      // lookup order.
      return new ItemFansListBinding((ShapeLinearLayout) rootView, avatar, container, icon1, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
