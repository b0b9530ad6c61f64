/*
 * Gives typed access to the list_item_timeline_send_img_add layout, a SquareFrameLayout root with
 * one image view. inflate builds the layout and passes it to bind, which requires the image view
 * and throws if it is absent.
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

public final class ListItemTimelineSendImgAddBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  /**
   * Bound to the view with ID image, not an ID named after this field.
   */
  @NonNull
  public final AppCompatImageView addIcon;

  private ListItemTimelineSendImgAddBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView addIcon) {
    this.rootView = rootView;
    this.addIcon = addIcon;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineSendImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineSendImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_timeline_send_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineSendImgAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout or this cast throws ClassCastException.
      return new ListItemTimelineSendImgAddBinding((SquareFrameLayout) rootView, addIcon);
    }
    // There is only one lookup, so reaching here always means the image ID was not found under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
