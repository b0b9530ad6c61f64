package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog content with a CardView root, an icon and a message. The AppCompat types are kept so
 * callers reach them without casts.
 */
public final class HintDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView messageText;

  private HintDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
