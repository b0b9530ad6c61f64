/*
 * Binds the pop_quanzi_cat_bottom layout: a ShapeLinearLayout root with one LinearLayout,
 * cat_layout. Both inflate overloads pass the new root to bind, which finds cat_layout beneath it
 * and returns the binding, or throws a NullPointerException naming cat_layout.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopQuanziCatBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout catLayout;

  private PopQuanziCatBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout catLayout) {
    this.rootView = rootView;
    this.catLayout = catLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuanziCatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuanziCatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ShapeLinearLayout root, not the parent, is returned for bind. A
    // true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_quanzi_cat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuanziCatBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cat_layout;
      LinearLayout catLayout = ViewBindings.findChildViewById(rootView, id);
      if (catLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new PopQuanziCatBottomBinding((ShapeLinearLayout) rootView, catLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
