package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;

/**
 * Holds a list, a more icon and two titles. All are final, so the references never change after
 * construction.
 */
public final class ItemAllJiaotongbiaozhiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final IconFontTextView more;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * title1 and title2 share a type, so passing them in swapped order compiles silently.
   */
  private ItemAllJiaotongbiaozhiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull IconFontTextView more, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.list = list;
    this.more = more;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
