/*
 * Binds item_history: a LinearLayout root with nine required children, namely a
 * RoundCornerImageView, four TextViews, two IconFontTextViews and two ShapeTextViews. bind checks
 * them one after another, and the constructor takes them in the same order. The lookup list, the
 * constructor signature and the fields must stay aligned when a view is added or removed. Any
 * missing child stops the lookup and is reported by its resource name.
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
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * action1 and action2 share a type, so swapped ids would still bind and cast without error but
   * point each field at the other view.
   */
  @NonNull
  public final IconFontTextView action1;

  @NonNull
  public final IconFontTextView action2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  @NonNull
  public final ShapeTextView promotion;

  @NonNull
  public final ShapeTextView remove;

  /**
   * Ten parameters: the root first, then the nine children in lookup order. bind is the only
   * caller.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull RoundCornerImageView image,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull IconFontTextView action1,
      @NonNull IconFontTextView action2, @NonNull TextView time, @NonNull TextView status,
      @NonNull ShapeTextView promotion, @NonNull ShapeTextView remove) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.action1 = action1;
    this.action2 = action2;
    this.time = time;
    this.status = status;
    this.promotion = promotion;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its type decides the layout parameters attached to the root during
    // inflation.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine checks follow. For a layout lacking only status, the first six succeed, the break
      // leaves id at R.id.status, and promotion and remove are never searched for.
      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.action1;
      IconFontTextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      IconFontTextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.promotion;
      ShapeTextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.remove;
      ShapeTextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ItemHistoryBinding((LinearLayout) rootView, image, title, subtitle, action1,
          action2, time, status, promotion, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
