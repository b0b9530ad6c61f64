/*
 * Binds one inflated item layout with a CardView root to three descendant views: an
 * IconFontTextView and two TextViews. inflate creates the layout and passes its root to bind. bind
 * finds the three views in order and either builds the binding or throws a NullPointerException
 * naming the first view absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.widget.IconFontTextView;

public final class ListItemCollectionCategoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private ListItemCollectionCategoryBinding(@NonNull CardView rootView,
      @NonNull IconFontTextView iconText, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.iconText = iconText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCollectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCollectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always gets the card itself. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(2131558746, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCollectionCategoryBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so that a missing view can be named.
    int id;
    // id is set before each lookup, so on a break it names the view that failed. With iconText and
    // labelText found but valueText missing, the message names ID 2131362974.
    missingId: {
      id = 2131362485;
      IconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = 2131362885;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362974;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is handed a root of another type.
      return new ListItemCollectionCategoryBinding((CardView) rootView, iconText, labelText,
          valueText);
    }
    // The resource name comes from the root's own Resources, so the message shows a readable entry
    // name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
