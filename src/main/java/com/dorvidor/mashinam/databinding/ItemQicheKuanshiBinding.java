/*
 * Wraps the item_qiche_kuanshi layout in a holder rooted at a CardView, exposing seven children:
 * an IconFontTextView, a LinearLayout container, three TextViews, a NumberTextView count and a
 * ShapeTextView tag. Both inflate overloads pass the new tree to bind, which searches the ids one
 * after another and builds the holder only when every one resolves. Otherwise it throws with the
 * failing id's resource name.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the {@code item_qiche_kuanshi} layout file.
 */
public final class ItemQicheKuanshiBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberTextView count;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ShapeTextView tag;

  /**
   * Private; bind calls it only once all seven views are known to be non-null.
   */
  private ItemQicheKuanshiBinding(@NonNull CardView rootView, @NonNull IconFontTextView icon,
      @NonNull LinearLayout container, @NonNull TextView title, @NonNull NumberTextView count,
      @NonNull TextView label, @NonNull TextView value, @NonNull ShapeTextView tag) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.count = count;
    this.label = label;
    this.value = value;
    this.tag = tag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQicheKuanshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the view remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQicheKuanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still provides
    // layout params. The addView below then needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_qiche_kuanshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheKuanshiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, container, title, count, label, value, tag. The first null ends the search,
    // so a layout missing label and tag reports label only, and value and tag are not searched.
    missingId: {
      id = R.id.icon;
      IconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.count;
      NumberTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.tag;
      ShapeTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a CardView.
      return new ItemQicheKuanshiBinding((CardView) rootView, icon, container, title, count, label,
          value, tag);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
