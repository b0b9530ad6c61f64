package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds typeList, a close icon and two ShapeTextView buttons under a LinearLayout root.
 */
public final class PopQicheType3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final IconFontTextView closeIcon;

  @NonNull
  public final ShapeTextView secondButton;

  /**
   * firstButton and secondButton share a type, so their argument order is checked only by
   * position.
   */
  private PopQicheType3Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView typeList,
      @NonNull ShapeTextView firstButton, @NonNull IconFontTextView closeIcon,
      @NonNull ShapeTextView secondButton) {
    this.rootView = rootView;
    this.typeList = typeList;
    this.firstButton = firstButton;
    this.closeIcon = closeIcon;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
