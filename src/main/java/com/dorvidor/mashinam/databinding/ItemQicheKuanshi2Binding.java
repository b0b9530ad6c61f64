/*
 * Wraps the item_qiche_kuanshi2 layout in a holder for its ShapeLinearLayout root, a label
 * TextView, a NumberTextView count and a value TextView. inflate builds the tree, and bind looks
 * up the three children in order, either throwing with the first missing id's name or returning
 * the holder.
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
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemQicheKuanshi2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final NumberTextView count;

  @NonNull
  public final TextView value;

  /**
   * Private; bind is its only caller, after all three lookups have succeeded.
   */
  private ItemQicheKuanshi2Binding(@NonNull ShapeLinearLayout rootView, @NonNull TextView label,
      @NonNull NumberTextView count, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.count = count;
    this.value = value;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQicheKuanshi2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQicheKuanshi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and it relies on parent being non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche_kuanshi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheKuanshi2Binding bind(@NonNull View rootView) {
    int id;
    // Order is label, count, value. For example, with count and value both absent, the break after
    // count leaves id on count and value is not checked.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.count;
      NumberTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemQicheKuanshi2Binding((ShapeLinearLayout) rootView, label, count, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
