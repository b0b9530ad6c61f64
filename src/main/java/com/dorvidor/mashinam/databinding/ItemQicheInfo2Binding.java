/*
 * Holds typed references for the item_qiche_info2 layout, a LinearLayout root with a RecyclerView
 * list and a title TextView. inflate creates the tree and passes it to bind, which returns a
 * holder only once both child ids are found.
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

public final class ItemQicheInfo2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies views it has already null-checked.
   */
  private ItemQicheInfo2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQicheInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQicheInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params at inflation. Adding the view happens afterwards and
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheInfo2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is checked first, so if both are missing the message names list.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root other than a LinearLayout triggers ClassCastException.
      return new ItemQicheInfo2Binding((LinearLayout) rootView, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
