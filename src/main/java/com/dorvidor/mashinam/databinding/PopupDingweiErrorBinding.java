package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeTextView;

public final class PopupDingweiErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final ShapeTextView btn;

  @NonNull
  public final TextView name;

  private PopupDingweiErrorBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView icon,
      @NonNull ShapeTextView btn, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.btn = btn;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
