package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds contentList, closeIcon and titleText under a ShapeLinearLayout root. closeIcon is an
 * IconFontTextView, while titleText is a plain TextView.
 */
public final class PopQicheShuomingBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final IconFontTextView closeIcon;

  @NonNull
  public final TextView titleText;

  private PopQicheShuomingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull IconFontTextView closeIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
