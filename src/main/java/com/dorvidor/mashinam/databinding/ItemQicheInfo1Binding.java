/*
 * Holds typed references for the item_qiche_info1 layout: a ShapeLinearLayout root, a RecyclerView
 * list and a title TextView. Both inflate overloads end in bind, which resolves list and then
 * title and throws with the missing id's name if either is absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemQicheInfo1Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Private; constructed only by bind.
   */
  private ItemQicheInfo1Binding(@NonNull ShapeLinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQicheInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQicheInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below handles attaching and expects parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheInfo1Binding bind(@NonNull View rootView) {
    int id;
    // A failing lookup leaves id on the id being searched, so an absent list is reported before
    // title is ever looked up.
    missingId: {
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

      return new ItemQicheInfo1Binding((ShapeLinearLayout) rootView, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
