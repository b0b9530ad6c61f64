package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * This is the widest binding here, with ten final, non-null view references.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final IconFontTextView action1;

  @NonNull
  public final IconFontTextView action2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  @NonNull
  public final ShapeTextView promotion;

  @NonNull
  public final ShapeTextView remove;

  /**
   * title, subtitle, time and status share a type, as do action1 and action2, and promotion and
   * remove. A wrong argument order compiles without error.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull RoundCornerImageView image,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull IconFontTextView action1,
      @NonNull IconFontTextView action2, @NonNull TextView time, @NonNull TextView status,
      @NonNull ShapeTextView promotion, @NonNull ShapeTextView remove) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.action1 = action1;
    this.action2 = action2;
    this.time = time;
    this.status = status;
    this.promotion = promotion;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
