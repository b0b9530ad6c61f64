/*
 * Gives typed access to the list_item_timeline_send_img layout: a SquareFrameLayout root holding
 * two image views found by the IDs image and img_iv. inflate builds the layout and forwards it to
 * bind, which looks up both in that order and throws on the first that is absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.widget.view.SquareFrameLayout;

public final class ListItemTimelineSendImgBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgIv;

  private ListItemTimelineSendImgBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgIv) {
    this.rootView = rootView;
    this.image = image;
    this.imgIv = imgIv;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineSendImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineSendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_timeline_send_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineSendImgBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to its ID. If neither view exists, the message names
    // image, because image is checked first.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_iv;
      AppCompatImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout or this cast throws ClassCastException.
      return new ListItemTimelineSendImgBinding((SquareFrameLayout) rootView, image, imgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
