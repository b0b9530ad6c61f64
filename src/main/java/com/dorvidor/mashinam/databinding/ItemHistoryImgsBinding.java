package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * ivf is an IconFontTextView and vg1 a ShapeLinearLayout, so callers get those widget types
 * directly, not plain framework views.
 */
public final class ItemHistoryImgsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final IconFontTextView ivf;

  @NonNull
  public final ShapeLinearLayout vg1;

  @NonNull
  public final TextView vtw1;

  /**
   * Nothing here checks that the views passed in belong to the rootView hierarchy.
   */
  private ItemHistoryImgsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull IconFontTextView ivf, @NonNull ShapeLinearLayout vg1, @NonNull TextView vtw1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivf = ivf;
    this.vg1 = vg1;
    this.vtw1 = vtw1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
