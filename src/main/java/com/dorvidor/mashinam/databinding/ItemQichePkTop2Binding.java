package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Same fields as ItemQichePkTopBinding, plus a ShapeTextView tag.
 */
public final class ItemQichePkTop2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tag;

  @NonNull
  public final NumberTextView count;

  /**
   * Parameter order puts tag before count. Both fields are final and set once.
   */
  private ItemQichePkTop2Binding(@NonNull LinearLayout rootView, @NonNull IconFontTextView icon,
      @NonNull TextView title, @NonNull ShapeTextView tag, @NonNull NumberTextView count) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.tag = tag;
    this.count = count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
