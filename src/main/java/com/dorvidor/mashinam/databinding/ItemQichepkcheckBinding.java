/*
 * Binds an item whose ShapeLinearLayout root holds an icon, a NumberTextView count and a label.
 * `inflate` creates the root unattached, adds it to the parent if asked, and always finishes in
 * `bind`. `bind` resolves each child by id and builds the holder only when all three were found.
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
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemQichepkcheckBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final TextView labelText;

  private ItemQichepkcheckBinding(@NonNull ShapeLinearLayout rootLayout, @NonNull ImageView icon,
      @NonNull NumberTextView countText, @NonNull TextView labelText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.countText = countText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemQichepkcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQichepkcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps the returned view the item root. `addView`
    // then runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qichepkcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQichepkcheckBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block before the constructor runs. At that
    // point `id` still holds the id being searched, so the error names the first missing view in
    // the order icon, count_text, label_text.
    missingId: {
      id = R.id.icon;
      // This looks below `rootView` for the id and returns null, rather than throwing, when
      // nothing matches. The result is cast to the declared type, so a view of another class
      // throws ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.count_text;
      NumberTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ShapeLinearLayout.
      return new ItemQichepkcheckBinding((ShapeLinearLayout) rootView, icon, countText, labelText);
    }
    // The id is turned into its resource name for the message. For example, a missing count view
    // makes the message end with the name of the count_text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
