/*
 * Binds the header_chexing_info layout, whose ShapeLinearLayout root holds one RadarView under
 * radar_view. inflate builds the tree and bind finds the RadarView. bind returns a holder, or
 * throws a NullPointerException that names radar_view.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.RadarView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class HeaderChexingInfoBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RadarView radarView;

  private HeaderChexingInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RadarView radarView) {
    this.rootView = rootView;
    this.radarView = radarView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChexingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChexingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is attached below when asked, and that
    // step requires a non-null parent.
    View root = inflater.inflate(R.layout.header_chexing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChexingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radar_view;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      // Runs only after the RadarView was found; the root must be a ShapeLinearLayout or the cast
      // throws.
      return new HeaderChexingInfoBinding((ShapeLinearLayout) rootView, radarView);
    }
    // With one lookup, the reported name is always radar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
