/*
 * Gives typed access to the popup_share layout: a ShapeLinearLayout root and two LinearLayout
 * children found by the ids ll_copy_link and ll_scan. bind is the single place that looks them up,
 * and it throws naming the missing id if either is absent.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llScan;

  private PopupShareBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.llCopyLink = llCopyLink;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller owns placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the failure path after the labeled block can report it;
    // ll_copy_link is checked first.
    int id;
    missingId: {
      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      // Only reached when both children exist; the root must be a ShapeLinearLayout.
      return new PopupShareBinding((ShapeLinearLayout) rootView, llCopyLink, llScan);
    }
    // Resolves the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
