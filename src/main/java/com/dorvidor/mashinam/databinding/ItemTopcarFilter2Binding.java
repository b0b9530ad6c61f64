/*
 * Binds a filter chip: a ShapeLinearLayout root containing a second ShapeLinearLayout that holds
 * the filter text and an icon. `bind` finds the inner layout and both children by id below the
 * root, and fails on the first absent one. The root and the inner layout are different objects.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemTopcarFilter2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout innerLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView filterIcon;

  private ItemTopcarFilter2Binding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeLinearLayout innerLayout, @NonNull TextView filterText,
      @NonNull ImageView filterIcon) {
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.filterText = filterText;
    this.filterIcon = filterIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTopcarFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopcarFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false returns the chip root with parent-derived
    // layout params. If `attachToParent` is true, the parent must exist for `addView`.
    View root = inflater.inflate(R.layout.item_topcar_filter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopcarFilter2Binding bind(@NonNull View rootView) {
    int id;
    // The order is inner_layout, filter_text, filter_icon. A layout missing the inner container
    // reports inner_layout even if the text and icon are also gone.
    missingId: {
      id = R.id.inner_layout;
      // The search starts below the root, so only the inner container, not the root itself, can
      // match this id.
      ShapeLinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // The root cast expects a ShapeLinearLayout, the same class as the inner layout but a
      // different view.
      return new ItemTopcarFilter2Binding((ShapeLinearLayout) rootView, innerLayout, filterText,
          filterIcon);
    }
    // The message carries the resource name of the id that was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
