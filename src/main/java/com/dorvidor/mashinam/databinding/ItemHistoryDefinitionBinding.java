/*
 * Wraps the item_history_definition layout, whose root is itself a TextView, so there is no child
 * lookup and item0a and rootView refer to the same view. inflate produces the view and bind checks
 * and casts it.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;

public final class ItemHistoryDefinitionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView item0a;

  private ItemHistoryDefinitionBinding(@NonNull TextView rootView, @NonNull TextView item0a) {
    this.rootView = rootView;
    this.item0a = item0a;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since it is used here for layout
    // params and then for addView.
    View root = inflater.inflate(R.layout.item_history_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDefinitionBinding bind(@NonNull View rootView) {
    // This bind checks its argument directly and throws NullPointerException with the message
    // rootView on null, as there is no child lookup to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView, before any holder is
    // built.
    TextView item0a = (TextView) rootView;

    return new ItemHistoryDefinitionBinding((TextView) rootView, item0a);
  }
}
