package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

/**
 * Binds a RelativeLayout root with a back icon and a VrPanoramaView. Both children must be
 * non-null, and instances can only be created inside this class.
 */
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
}
