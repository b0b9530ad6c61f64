/*
 * Binds the pop_jiazhuang_bottom layout: a ShapeLinearLayout root with a RecyclerView named
 * decor_list and a ShapeTextView confirm button. The inflate overloads and bind form one chain.
 * bind resolves decor_list and then confirm_button, and returns a binding holding both plus the
 * root or throws with the first absent ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class PopJiazhuangBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView decorList;

  @NonNull
  public final ShapeTextView confirmButton;

  private PopJiazhuangBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView decorList, @NonNull ShapeTextView confirmButton) {
    this.rootView = rootView;
    this.decorList = decorList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJiazhuangBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJiazhuangBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the root that bind expects. The root
    // is added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.pop_jiazhuang_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJiazhuangBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decor_list;
      RecyclerView decorList = ViewBindings.findChildViewById(rootView, id);
      if (decorList == null) {
        break missingId;
      }

      // Reached only after decor_list is found, so a failure here names confirm_button.
      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new PopJiazhuangBottomBinding((ShapeLinearLayout) rootView, decorList, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
