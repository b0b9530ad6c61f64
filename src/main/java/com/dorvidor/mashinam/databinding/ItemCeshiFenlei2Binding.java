/*
 * Binds item_ceshi_fenlei2, whose root is a ShapeLinearLayout holding a NiceRatingBar, a
 * ShapeTextView and two TextViews. bind looks them up as ratingBar, to_buy, user_count and
 * user_name, and passes them to the private constructor in that order. A missing view stops the
 * lookup at once and the exception names it, so no partly filled binding is returned.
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
import com.kaelli.niceratingbar.NiceRatingBar;

public final class ItemCeshiFenlei2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final NiceRatingBar ratingBar;

  /**
   * Found under R.id.to_buy. Field names differ from the ids in case and underscores, so search
   * the layout by the id, not the field name.
   */
  @NonNull
  public final ShapeTextView toBuy;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView userName;

  private ItemCeshiFenlei2Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull NiceRatingBar ratingBar, @NonNull ShapeTextView toBuy, @NonNull TextView userCount,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.toBuy = toBuy;
    this.userCount = userCount;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeshiFenlei2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeshiFenlei2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ceshi_fenlei2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeshiFenlei2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingBar;
      // Null here means no child of rootView carries R.id.ratingBar.
      NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.to_buy;
      ShapeTextView toBuy = ViewBindings.findChildViewById(rootView, id);
      if (toBuy == null) {
        break missingId;
      }

      id = R.id.user_count;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast to ShapeLinearLayout is the only check on the root's class.
      return new ItemCeshiFenlei2Binding((ShapeLinearLayout) rootView, ratingBar, toBuy, userCount,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
