/*
 * Binds item_history_carhis, a RelativeLayout root with TextViews under R.id.text and R.id.time.
 * Unlike the item_history_carhis2 binding, which holds no children, this one requires both
 * TextViews and fails in bind if either is absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class ItemHistoryCarhisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * R.id.text is one constant also used by the item_grid_jiaotongbiaozhi binding, so each binding
   * finds the view only within its own root.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemHistoryCarhisBinding(@NonNull RelativeLayout rootView, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCarhisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCarhisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root stays detached unless attachToParent is true, in which case parent.addView adds
    // it.
    View root = inflater.inflate(R.layout.item_history_carhis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCarhisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when both text and time were found.
      return new ItemHistoryCarhisBinding((RelativeLayout) rootView, text, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
