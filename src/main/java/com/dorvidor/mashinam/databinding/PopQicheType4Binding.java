package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;

/**
 * Holds typeList, titleText and closeIcon under a LinearLayout root. There are no buttons here,
 * only a title and a close icon.
 */
public final class PopQicheType4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconFontTextView closeIcon;

  private PopQicheType4Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView typeList,
      @NonNull TextView titleText, @NonNull IconFontTextView closeIcon) {
    this.rootView = rootView;
    this.typeList = typeList;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
