/*
 * Binds item_ceshi_fenlei, a ShapeLinearLayout root with an IconFontTextView and two TextViews
 * under more, title1 and title2. inflate creates the tree, and bind confirms each child before the
 * private constructor stores the references.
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
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemCeshiFenleiBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final IconFontTextView more;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ItemCeshiFenleiBinding(@NonNull ShapeLinearLayout rootView, @NonNull IconFontTextView more,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.more = more;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeshiFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeshiFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the return value as the inflated root, which bind needs;
    // attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_ceshi_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeshiFenleiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check follows the same pattern: assign id, look up, break on null. Adding a view
      // means adding a block here plus a matching constructor parameter and field.
      id = R.id.more;
      IconFontTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new ItemCeshiFenleiBinding((ShapeLinearLayout) rootView, more, title1, title2);
    }
    // For a layout missing title1, the break leaves id at R.id.title1 and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
