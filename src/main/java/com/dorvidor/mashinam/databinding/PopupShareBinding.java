package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds the root and two LinearLayout children; llCopyLink and llScan share a type, so the
 * constructor's argument order keeps them apart.
 */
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

}
