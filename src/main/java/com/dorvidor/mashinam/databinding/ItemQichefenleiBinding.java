/*
 * Wraps an item layout that consists of a single TextView and exposes that view under two fields.
 * `inflate` builds the view from the layout, and `bind` wraps a view that already exists.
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

public final class ItemQichefenleiBinding implements ViewBinding {
  @NonNull
  public final TextView rootLabel;

  @NonNull
  public final TextView valueText;

  /**
   * Both arguments are the same TextView whenever the object comes from `bind`.
   */
  private ItemQichefenleiBinding(@NonNull TextView rootLabel, @NonNull TextView valueText) {
    this.rootLabel = rootLabel;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootLabel;
  }

  @NonNull
  public static ItemQichefenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQichefenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from the
    // parent, while the return value stays the item root itself. A true `attachToParent` therefore
    // needs a non-null parent for `addView`.
    View root = inflater.inflate(R.layout.item_qichefenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQichefenleiBinding bind(@NonNull View rootView) {
    // The root is the only view used here, so this is the one check that fails on a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child views to look up, so `valueText` is the root itself. A root that is not a
    // TextView throws ClassCastException.
    TextView valueText = (TextView) rootView;

    return new ItemQichefenleiBinding((TextView) rootView, valueText);
  }
}
