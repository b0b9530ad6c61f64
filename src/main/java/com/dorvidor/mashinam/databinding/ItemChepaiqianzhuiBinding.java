/*
 * Binds item_chepaiqianzhui, a ShapeLinearLayout root with one required TextView under R.id.title.
 * bind returns a binding only if that child is present, and getRoot returns the root as a
 * ShapeLinearLayout.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemChepaiqianzhuiBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Takes the root and the title view already resolved by bind and stores them without checks.
   */
  private ItemChepaiqianzhuiBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChepaiqianzhuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChepaiqianzhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chepaiqianzhui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChepaiqianzhuiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // A root that itself carried the id title would not count, since the lookup searches only
      // the root's children.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemChepaiqianzhuiBinding((ShapeLinearLayout) rootView, title);
    }
    // Reached only when title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
