package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the date dialog. Every field is final and set once in the private
 * constructor, so a reference never changes after binding.
 */
public final class DateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView yearList;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView dayList;

  /**
   * The three RecyclerView arguments share a type, so swapping yearList, monthList or dayList
   * still compiles but binds the wrong list.
   */
  private DateDialogBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout titleLayout,
      @NonNull RecyclerView yearList, @NonNull RecyclerView monthList,
      @NonNull RecyclerView dayList) {
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.yearList = yearList;
    this.monthList = monthList;
    this.dayList = dayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }


}
