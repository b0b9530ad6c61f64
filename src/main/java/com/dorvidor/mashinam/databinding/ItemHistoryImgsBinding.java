/*
 * Gives typed access to the item_history_imgs layout: a LinearLayout root containing an ImageView,
 * an IconFontTextView, a ShapeLinearLayout and a TextView. inflate hands the new root to bind.
 * bind builds the holder only after all four lookups succeed, so each field is non-null for the
 * holder's lifetime.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemHistoryImgsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final IconFontTextView ivf;

  @NonNull
  public final ShapeLinearLayout vg1;

  @NonNull
  public final TextView vtw1;

  private ItemHistoryImgsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull IconFontTextView ivf, @NonNull ShapeLinearLayout vg1, @NonNull TextView vtw1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivf = ivf;
    this.vg1 = vg1;
    this.vtw1 = vtw1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps the parent's layout params while letting the
    // flag decide attachment; parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.item_history_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryImgsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order iv1, ivf, vg1, vtw1, and the first that returns null breaks
    // out with id still naming it.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivf;
      // findChildViewById takes its return type from this variable, so a view with this id that is
      // not an IconFontTextView throws ClassCastException instead of yielding null.
      IconFontTextView ivf = ViewBindings.findChildViewById(rootView, id);
      if (ivf == null) {
        break missingId;
      }

      id = R.id.vg1;
      ShapeLinearLayout vg1 = ViewBindings.findChildViewById(rootView, id);
      if (vg1 == null) {
        break missingId;
      }

      id = R.id.vtw1;
      TextView vtw1 = ViewBindings.findChildViewById(rootView, id);
      if (vtw1 == null) {
        break missingId;
      }

      return new ItemHistoryImgsBinding((LinearLayout) rootView, iv1, ivf, vg1, vtw1);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and itself
    // throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
