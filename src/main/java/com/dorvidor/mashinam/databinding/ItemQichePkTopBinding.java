package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;

/**
 * Holds an icon, a title and a count under a LinearLayout root.
 */
public final class ItemQichePkTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberTextView count;

  /**
   * Private; icon, title and count are stored in that order and never reassigned.
   */
  private ItemQichePkTopBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView icon,
      @NonNull TextView title, @NonNull NumberTextView count) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.count = count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
