package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;

/**
 * Holds two lists, typeList and subTypeList, plus title, confirm and close views under a plain
 * LinearLayout root.
 */
public final class PopJiakaoTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final RecyclerView subTypeList;

  @NonNull
  public final IconFontTextView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  /**
   * Both lists are RecyclerViews, so swapping those two arguments would still compile. They map to
   * fields by position only.
   */
  private PopJiakaoTypeBinding(@NonNull LinearLayout rootView, @NonNull HintLayout hintLayout,
      @NonNull RecyclerView typeList, @NonNull RecyclerView subTypeList,
      @NonNull IconFontTextView closeIcon, @NonNull TextView titleText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.typeList = typeList;
    this.subTypeList = subTypeList;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
