/*
 * Binds the popup_checklocation layout: a ShapeLinearLayout root with two RecyclerViews and two
 * TextViews. Inflation hands the fresh root to bind, which resolves first_list, second_list, title
 * and confirm in that order. It builds the binding only when all four are found; the first absent
 * ID is named in a NullPointerException.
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

public final class PopupChecklocationBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView confirm;

  private PopupChecklocationBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull TextView title,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.title = title;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChecklocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChecklocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root for bind. The parent
    // supplies layout params and, when attachToParent is true, receives the root afterwards, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.popup_checklocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChecklocationBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed. With first_list found but second_list
    // absent, the message names second_list, and title and confirm are never searched.
    missingId: {
      id = R.id.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // firstList and secondList share a type, as do title and confirm, so only argument position
      // puts them in the right fields. The cast requires a ShapeLinearLayout root.
      return new PopupChecklocationBinding((ShapeLinearLayout) rootView, firstList, secondList,
          title, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
