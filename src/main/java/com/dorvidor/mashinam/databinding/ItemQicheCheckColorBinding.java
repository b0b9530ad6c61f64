/*
 * Wraps the item_qiche_check_color layout with typed references to its LinearLayout root, a
 * HalfCircleView swatch and an inner LinearLayout. inflate produces the tree, and bind checks the
 * two child ids in turn, building the holder only when both resolve.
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
import com.dorvidor.mashinam.widget.HalfCircleView;

/**
 * A view binding class for the {@code item_qiche_check_color} layout file.
 */
public final class ItemQicheCheckColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HalfCircleView colorSwatch;

  @NonNull
  public final LinearLayout checkContainer;

  /**
   * Private; bind is the sole caller and passes views it has already null-checked.
   */
  private ItemQicheCheckColorBinding(@NonNull LinearLayout rootView,
      @NonNull HalfCircleView colorSwatch, @NonNull LinearLayout checkContainer) {
    this.rootView = rootView;
    this.colorSwatch = colorSwatch;
    this.checkContainer = checkContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQicheCheckColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only provides layout params during inflation. Attachment happens afterwards
   * through addView, which requires parent when attachToParent is true.
   */
  @NonNull
  public static ItemQicheCheckColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qiche_check_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheCheckColorBinding bind(@NonNull View rootView) {
    int id;
    // A missing color_swatch breaks out before check_container is looked up, so the thrown message
    // names color_swatch even if both are absent.
    missingId: {
      id = R.id.color_swatch;
      HalfCircleView colorSwatch = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch == null) {
        break missingId;
      }

      id = R.id.check_container;
      LinearLayout checkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and fails with ClassCastException if the layout root is
      // another type.
      return new ItemQicheCheckColorBinding((LinearLayout) rootView, colorSwatch, checkContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
