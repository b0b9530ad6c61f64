package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the {@code item_qiche_weizhang} layout file.
 */
public final class ItemQicheWeizhangBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ShapeTextView tagOne;

  @NonNull
  public final ShapeTextView tagTwo;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView value;

  /**
   * Nine views in this order: root, icon, container, title, subtitle, tagOne, tagTwo, detail,
   * value. Several share a type, so a wrong order still compiles; rootView and container are both
   * ShapeLinearLayout.
   */
  private ItemQicheWeizhangBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeLinearLayout container, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull ShapeTextView tagOne, @NonNull ShapeTextView tagTwo, @NonNull TextView detail,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.detail = detail;
    this.value = value;
  }

  /**
   * Returns rootView, not container, though both share a type.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
