package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * rootView and container are both ShapeLinearLayout. They are separate fields, and nothing here
 * prevents them being the same object.
 */
public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final IconFontTextView icon1;

  @NonNull
  public final TextView user;

  /**
   * Two ShapeLinearLayout arguments sit first and third. Passing them in swapped order would still
   * compile.
   */
  private ItemFansListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ShapeLinearLayout container, @NonNull IconFontTextView icon1,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.icon1 = icon1;
    this.user = user;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
