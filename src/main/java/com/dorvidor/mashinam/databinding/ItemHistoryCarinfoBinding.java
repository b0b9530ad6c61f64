/*
 * Holds the views of the item_history_carinfo layout as final fields: a RelativeLayout root with
 * TextViews item01 and item02. Both inflate overloads end in bind, which finds each child once by
 * id. bind then either builds the holder or throws, naming the first id it could not find, so
 * callers read the fields directly instead of repeating lookups.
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

public final class ItemHistoryCarinfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView item01;

  @NonNull
  public final TextView item02;

  private ItemHistoryCarinfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView item01,
      @NonNull TextView item02) {
    this.rootView = rootView;
    this.item01 = item01;
    this.item02 = item02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCarinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attachment means the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params; attaching is done
    // by addView below, and a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_history_carinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCarinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, so the code after the block
    // knows which id was missing; item01 is checked before item02.
    missingId: {
      id = R.id.item01;
      TextView item01 = ViewBindings.findChildViewById(rootView, id);
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item02;
      TextView item02 = ViewBindings.findChildViewById(rootView, id);
      if (item02 == null) {
        break missingId;
      }

      return new ItemHistoryCarinfoBinding((RelativeLayout) rootView, item01, item02);
    }
    // For example, with item01 present and item02 absent, id holds R.id.item02 and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
