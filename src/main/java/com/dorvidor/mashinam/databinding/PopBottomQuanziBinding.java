package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * A bottom layout with left, middle and right sections under a ShapeLinearLayout root. All four
 * references are final and non-null.
 */
public final class PopBottomQuanziBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout rightLayout;

  private PopBottomQuanziBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout middleLayout,
      @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
