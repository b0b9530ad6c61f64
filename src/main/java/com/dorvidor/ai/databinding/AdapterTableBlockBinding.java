/*
 * View binding for adapter_table_block: a HorizontalScrollView root wrapping the TableLayout with
 * id table. Either inflate overload inflates the layout without attaching, optionally adds it to
 * the parent, and passes the root to bind. bind looks the table up and fails with an exception
 * naming the missing id.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.ai.R;

public final class AdapterTableBlockBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final TableLayout table;

  private AdapterTableBlockBinding(@NonNull HorizontalScrollView scroller,
      @NonNull TableLayout table) {
    this.scroller = scroller;
    this.table = table;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    // The scroller is the layout's root, so the same view is exposed both as scroller and as root.
    return scroller;
  }

  @NonNull
  public static AdapterTableBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_table_block, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTableBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table;
      // The lookup searches under rootView; a null result sends control past the return to the
      // throw.
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      return new AdapterTableBlockBinding((HorizontalScrollView) rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, which for this id ends in
    // id/table.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
