/*
 * Gives typed access to the item_qichefenlei2 layout: a LinearLayout root, a ShapeView and a title
 * TextView. inflate builds the tree, and bind looks up shape and then title, returning the holder
 * only when both are present.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeView;

public final class ItemQichefenlei2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeView shape;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller.
   */
  private ItemQichefenlei2Binding(@NonNull LinearLayout rootView, @NonNull ShapeView shape,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.shape = shape;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQichefenlei2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQichefenlei2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The addView below attaches on
    // request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_qichefenlei2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQichefenlei2Binding bind(@NonNull View rootView) {
    int id;
    // A missing shape stops the search before title, so the exception names shape.
    missingId: {
      id = R.id.shape;
      ShapeView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemQichefenlei2Binding((LinearLayout) rootView, shape, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
