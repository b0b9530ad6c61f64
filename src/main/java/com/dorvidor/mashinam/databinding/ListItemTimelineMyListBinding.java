/*
 * Gives typed access to the views of the list_item_timeline_my_list layout: a LinearLayout root
 * holding two RecyclerViews, two image views and two text views. inflate creates the layout and
 * forwards its root to bind, and bind can also be called on a root obtained elsewhere. bind
 * searches for the six IDs in a fixed order and builds the object only when each one is found;
 * otherwise it throws with the first missing ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class ListItemTimelineMyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatImageView moreIcon;

  /**
   * Bound to the view with ID content, whatever the field name suggests.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatImageView sendImgIv;

  /**
   * Bound to the view with ID recyclerView. This is separate from itemList, which is bound to
   * item_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ListItemTimelineMyListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView itemList, @NonNull AppCompatImageView moreIcon,
      @NonNull TextView countText, @NonNull AppCompatImageView sendImgIv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemList = itemList;
    this.moreIcon = moreIcon;
    this.countText = countText;
    this.sendImgIv = sendImgIv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root. When attachToParent is true the root is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_timeline_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineMyListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error path, with id still
    // set to the ID that was being searched.
    missingId: {
      id = R.id.list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.more_icon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.content;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.send_img_iv;
      AppCompatImageView sendImgIv = ViewBindings.findChildViewById(rootView, id);
      if (sendImgIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ListItemTimelineMyListBinding((LinearLayout) rootView, titleText, itemList,
          moreIcon, countText, sendImgIv, recyclerView);
    }
    // For example, if list_title and item_list are found but more_icon is not, id still holds the
    // more_icon ID and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
