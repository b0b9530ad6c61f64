/*
 * Holds the item_jiakao_shoucang layout: a ShapeLinearLayout root with ShapeTextView shoucang and
 * TextViews tvl1 and tvr1. bind looks them up in that order. It either returns a fully filled
 * holder or throws, naming the first missing id.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemJiakaoShoucangBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView shoucang;

  @NonNull
  public final TextView tvl1;

  @NonNull
  public final TextView tvr1;

  private ItemJiakaoShoucangBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView shoucang, @NonNull TextView tvl1, @NonNull TextView tvr1) {
    this.rootView = rootView;
    this.shoucang = shoucang;
    this.tvl1 = tvl1;
    this.tvr1 = tvr1;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiakaoShoucangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiakaoShoucangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachment is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_jiakao_shoucang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiakaoShoucangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // shoucang must be a ShapeTextView; a view of another class with this id throws
      // ClassCastException at this assignment.
      id = R.id.shoucang;
      ShapeTextView shoucang = ViewBindings.findChildViewById(rootView, id);
      if (shoucang == null) {
        break missingId;
      }

      id = R.id.tvl1;
      TextView tvl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvl1 == null) {
        break missingId;
      }

      id = R.id.tvr1;
      TextView tvr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvr1 == null) {
        break missingId;
      }

      // Reached only when all three checks passed; the root must be a ShapeLinearLayout or the
      // cast throws.
      return new ItemJiakaoShoucangBinding((ShapeLinearLayout) rootView, shoucang, tvl1, tvr1);
    }
    // If tvl1 is missing, tvr1 is never searched and id remains R.id.tvl1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
