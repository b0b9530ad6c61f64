/*
 * Wraps the item_qiche_pk_top2 layout in a holder for its LinearLayout root, an IconFontTextView
 * icon, a title TextView, a ShapeTextView tag and a NumberTextView count. inflate hands the tree
 * to bind, which looks up four child ids in order and returns the holder only when every lookup
 * succeeds.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.view.ShapeTextView;

public final class ItemQichePkTop2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tag;

  @NonNull
  public final NumberTextView count;

  /**
   * Private; instances come only from bind, after all four checks pass.
   */
  private ItemQichePkTop2Binding(@NonNull LinearLayout rootView, @NonNull IconFontTextView icon,
      @NonNull TextView title, @NonNull ShapeTextView tag, @NonNull NumberTextView count) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.tag = tag;
    this.count = count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQichePkTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQichePkTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below does it on request and requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_qiche_pk_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQichePkTop2Binding bind(@NonNull View rootView) {
    int id;
    // Order is icon, title, tag, count. A layout lacking tag reports tag, since icon and title
    // resolved and count is never looked up.
    missingId: {
      id = R.id.icon;
      IconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tag;
      ShapeTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.count;
      NumberTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new ItemQichePkTop2Binding((LinearLayout) rootView, icon, title, tag, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
