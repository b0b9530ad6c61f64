/*
 * Wraps an inflated R.layout.activity_vractivity tree with a RelativeLayout root and two views
 * found by id, backIcon and panoramaView. inflate builds the tree detached, optionally attaches it
 * to a parent and calls bind. bind looks up both ids in order and either builds the binding or
 * throws a NullPointerException naming the first missing one.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

public final class ActivityVractivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView backIcon;

  @NonNull
  public final VrPanoramaView panoramaView;

  private ActivityVractivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView backIcon, @NonNull VrPanoramaView panoramaView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.panoramaView = panoramaView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vractivity, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVractivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back_icon is checked first, so if it and panorama_view are both missing, only back_icon is
      // reported.
      id = R.id.back_icon;
      IconFontTextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.panorama_view;
      VrPanoramaView panoramaView = ViewBindings.findChildViewById(rootView, id);
      if (panoramaView == null) {
        break missingId;
      }

      // Reached only when both lookups found their views; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityVractivityBinding((RelativeLayout) rootView, backIcon, panoramaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
