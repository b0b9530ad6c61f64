/*
 * Binds the popup_collection_show layout, whose LinearLayout root holds a ShapeLinearLayout and
 * two TextViews; inflate defers to bind, which resolves each child by id and fails fast with the
 * missing id's name.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopupCollectionShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with id container.
   */
  @NonNull
  public final ShapeLinearLayout ll;

  /**
   * Bound to id go_text; the field name does not follow the id.
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * Bound to id success_text.
   */
  @NonNull
  public final TextView tvSure;

  private PopupCollectionShowBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout ll,
      @NonNull TextView tvMsg, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCollectionShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCollectionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_collection_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCollectionShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ShapeLinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.go_text;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new PopupCollectionShowBinding((LinearLayout) rootView, ll, tvMsg, tvSure);
    }
    // Builds the exception text from the resource name of the id whose lookup failed, for example
    // the container id when the first check breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
