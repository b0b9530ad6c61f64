/*
 * View binding for adapter_scroller_lyt, whose root is a HorizontalScrollView holding a UIText
 * with id text. inflate never lets the inflater attach the view; it adds the root to the parent
 * itself when asked. bind then finds the text view and builds the binding, throwing if the view is
 * missing.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.ai.R;
import com.dorvidor.ai.view.UIText;

public final class AdapterScrollerLytBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final UIText text;

  private AdapterScrollerLytBinding(@NonNull HorizontalScrollView scroller, @NonNull UIText text) {
    this.scroller = scroller;
    this.text = text;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return scroller;
  }

  @NonNull
  public static AdapterScrollerLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScrollerLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it. If
    // attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_scroller_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScrollerLytBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the required view was not found; the code after the block
    // builds the error.
    missingId: {
      id = R.id.text;
      UIText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a HorizontalScrollView.
      return new AdapterScrollerLytBinding((HorizontalScrollView) rootView, text);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
