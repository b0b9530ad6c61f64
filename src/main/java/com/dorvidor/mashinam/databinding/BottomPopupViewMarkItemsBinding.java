/*
 * Binds a layout rooted in a CardView that holds a title TextView, a RecyclerView and a cancel
 * TextView. inflate builds the tree from R.layout.bottom_popup_view_mark_items and delegates to
 * bind, which finds the three children by id or throws naming the first one absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class BottomPopupViewMarkItemsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView cancelText;

  /**
   * Private; only bind constructs it, after every child is found.
   */
  private BottomPopupViewMarkItemsBinding(@NonNull CardView rootView,
      @NonNull TextView titleText, @NonNull RecyclerView itemList, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemList = itemList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupViewMarkItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupViewMarkItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the card root, not parent, is returned for binding; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_popup_view_mark_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupViewMarkItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run title, list, cancel; a layout missing several of them reports only the first.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new BottomPopupViewMarkItemsBinding((CardView) rootView, titleText, itemList,
          cancelText);
    }
    // Names the failing id through the root's resources for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
