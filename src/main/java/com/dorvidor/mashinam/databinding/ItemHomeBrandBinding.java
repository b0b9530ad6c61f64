package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * The root is a QMUILinearLayout, and getRoot returns that type, so callers reach its methods
 * without casting.
 */
public final class ItemHomeBrandBinding implements ViewBinding {
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView vimg;

  @NonNull
  public final TextView vtw;

  private ItemHomeBrandBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatImageView vimg, @NonNull TextView vtw) {
    this.rootView = rootView;
    this.vimg = vimg;
    this.vtw = vtw;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }
}
