package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class PopupViewTimelineListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLink;

  @NonNull
  public final MaterialButton btnName;

  @NonNull
  public final LinearLayout llBase;

  /**
   * btnLink and btnName are both MaterialButton, so swapping them here compiles but wires each
   * name to the other button.
   */
  private PopupViewTimelineListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLink, @NonNull MaterialButton btnName,
      @NonNull LinearLayout llBase) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnName = btnName;
    this.llBase = llBase;
  }

  /**
   * Returns the outer root, never llBase.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
