package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Has the same fields as ItemAddImgBinding plus removeIcon. The two classes are still separate
 * types.
 */
public final class ItemAddImg2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final IconFontTextView removeIcon;

  /**
   * Arguments are assigned in order with no checks. The non-null annotations are a contract, not a
   * runtime guard.
   */
  private ItemAddImg2Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout container, @NonNull RoundCornerImageView image,
      @NonNull IconFontTextView removeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
