package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * isSelected is an ImageView, not a boolean. Any selection state has to come from that view or
 * from outside this class.
 */
public final class ItemCameraImgListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final ShapeTextView label;

  /**
   * Arguments are stored unchecked. The non-null annotations describe the contract only.
   */
  private ItemCameraImgListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull ImageView isSelected,
      @NonNull ShapeTextView label) {
    this.rootView = rootView;
    this.image = image;
    this.isSelected = isSelected;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
