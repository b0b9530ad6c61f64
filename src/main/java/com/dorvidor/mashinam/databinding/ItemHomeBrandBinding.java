/*
 * Wraps the item_home_brand layout: a QMUILinearLayout root with an AppCompatImageView vimg and a
 * TextView vtw. inflate and bind share one path, and bind yields a holder only when both children
 * are present.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemHomeBrandBinding implements ViewBinding {
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView vimg;

  @NonNull
  public final TextView vtw;

  private ItemHomeBrandBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatImageView vimg, @NonNull TextView vtw) {
    this.rootView = rootView;
    this.vimg = vimg;
    this.vtw = vtw;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; attachment happens
    // through addView, and requesting it with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandBinding bind(@NonNull View rootView) {
    int id;
    // vimg is checked before vtw, so when both are missing only vimg is named in the exception.
    missingId: {
      id = R.id.vimg;
      AppCompatImageView vimg = ViewBindings.findChildViewById(rootView, id);
      if (vimg == null) {
        break missingId;
      }

      id = R.id.vtw;
      TextView vtw = ViewBindings.findChildViewById(rootView, id);
      if (vtw == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout; another root type throws ClassCastException here.
      return new ItemHomeBrandBinding((QMUILinearLayout) rootView, vimg, vtw);
    }
    // The numeric id is converted back to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
