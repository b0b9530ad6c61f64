/*
 * Binds an item layout with a CardView root to a label TextView, a LinearLayout container and an
 * AppCompatTextView title. inflate creates the layout and hands its root to bind. bind resolves
 * the three views in order and constructs the binding only if all are present; otherwise it throws
 * a NullPointerException naming the first one missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMarkIconCategoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The arguments arrive in the order bind finds the views (label, container, title), which
   * differs from the order in which the fields are assigned. Each argument is tied to its field by
   * parameter name, so the two orders need not match.
   */
  private ListItemMarkIconCategoryBinding(@NonNull CardView rootView,
      @NonNull TextView labelText, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarkIconCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarkIconCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view the card root,
    // which is what bind and its CardView cast expect.
    View root = inflater.inflate(2131558748, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarkIconCategoryBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so that a missing view can be named.
    int id;
    // The ID is saved before each lookup, so after a break it identifies the first absent view.
    // With labelText missing, id stays 2131362078 and neither the container nor the title is
    // searched.
    missingId: {
      id = 2131362078;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362241;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The title ID comes from the imported R class rather than a numeric literal. A miss still
      // breaks out, with id holding that constant.
      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to CardView is safe only if the layout's root is a CardView; any other type
      // throws ClassCastException here.
      return new ListItemMarkIconCategoryBinding((CardView) rootView, labelText, contentLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
