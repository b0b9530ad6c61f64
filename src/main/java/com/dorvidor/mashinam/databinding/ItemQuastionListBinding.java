package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * LinearLayout holding one ShapeTextView. Both references are final and assigned only in the
 * private constructor.
 */
public final class ItemQuastionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeTextView questionText;

  private ItemQuastionListBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeTextView questionText) {
    this.rootLayout = rootLayout;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
