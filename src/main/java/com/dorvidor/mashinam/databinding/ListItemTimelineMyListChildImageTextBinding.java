/*
 * Gives typed access to the views of the list_item_timeline_my_list_child_image_text layout: a
 * LinearLayout root with title, body and check_tv text views and an item_list RecyclerView.
 * inflate builds the layout and forwards it to bind, which finds the four views in order and fails
 * on the first one missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class ListItemTimelineMyListChildImageTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to the view with ID item_list.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView checkTv;

  private ListItemTimelineMyListChildImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView imageList, @NonNull TextView bodyText,
      @NonNull TextView checkTv) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageList = imageList;
    this.bodyText = bodyText;
    this.checkTv = checkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineMyListChildImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineMyListChildImageTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_timeline_my_list_child_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineMyListChildImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that was not found.
    missingId: {
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.check_tv;
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemTimelineMyListChildImageTextBinding((LinearLayout) rootView, titleText,
          imageList, bodyText, checkTv);
    }
    // If title and item_list exist but body does not, id holds the body ID and the thrown message
    // names it; no binding object is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
