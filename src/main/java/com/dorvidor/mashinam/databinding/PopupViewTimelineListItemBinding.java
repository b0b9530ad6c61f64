/*
 * Holds the popup_view_timeline_list_item layout's LinearLayout root with two MaterialButton
 * children and an inner LinearLayout. bind looks up btn_link, btn_name and ll_base in that order,
 * stopping at the first absent one with a NullPointerException that names it; inflate is a thin
 * wrapper that inflates and then binds.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.google.android.material.button.MaterialButton;

public final class PopupViewTimelineListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id btn_link.
   */
  @NonNull
  public final MaterialButton btnLink;

  /**
   * Bound to id btn_name.
   */
  @NonNull
  public final MaterialButton btnName;

  /**
   * Bound to id ll_base; a child LinearLayout distinct from rootView.
   */
  @NonNull
  public final LinearLayout llBase;

  private PopupViewTimelineListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLink, @NonNull MaterialButton btnName,
      @NonNull LinearLayout llBase) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnName = btnName;
    this.llBase = llBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewTimelineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding over a detached root; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewTimelineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_view_timeline_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewTimelineListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_link;
      MaterialButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_name;
      MaterialButton btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new PopupViewTimelineListItemBinding((LinearLayout) rootView, btnLink, btnName,
          llBase);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
