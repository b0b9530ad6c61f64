/*
 * Binds item_ershouche: a ShapeLinearLayout root with a RoundCornerImageView, a NumberTextView and
 * four TextViews. bind looks up six ids and stores them under field names that do not match the
 * ids, so the mapping lives only in bind. A binding is returned only when all six are found;
 * otherwise the first missing id is reported.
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
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemErshoucheBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Holds the view with id mIvAvator; name and price hold mTvName and mTvPrice.
   */
  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final NumberTextView price;

  /**
   * Holds the view with id mTvPriceName; t2 holds mTvRemark and t3 holds timeTv.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  private ItemErshoucheBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull TextView name, @NonNull NumberTextView price,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErshoucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErshoucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ershouche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErshoucheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // To find which layout view a field refers to, follow the id assigned here, not the field
      // name; for example, t1 is filled from R.id.mTvPriceName below.
      id = R.id.mIvAvator;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      NumberTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.mTvPriceName;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.mTvRemark;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order (image, name, price, t1, t2, t3), which matches
      // the lookup order above.
      return new ItemErshoucheBinding((ShapeLinearLayout) rootView, image, name, price, t1, t2, t3);
    }
    // The message uses the id's resource name, so a missing timeTv is reported under that name and
    // not as t3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
