package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout with a mic ImageView, a title and a message TextView, all fixed at construction.
 */
public final class LayoutMicrophoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * titleText comes before messageText. Both are TextViews, so only position keeps them in order.
   */
  private LayoutMicrophoneBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView micIcon,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.micIcon = micIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
