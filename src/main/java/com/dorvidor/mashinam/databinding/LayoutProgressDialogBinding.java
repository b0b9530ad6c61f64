package com.dorvidor.mashinam.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Two ShapeLinearLayouts: getRoot returns rootLayout, while dialogLayout is a distinct view also
 * exposed here.
 */
public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout dialogLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * The two ShapeLinearLayout parameters come first and share a type. Passing them swapped would
   * make getRoot return dialogLayout's view.
   */
  private LayoutProgressDialogBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeLinearLayout dialogLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.dialogLayout = dialogLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }
}
