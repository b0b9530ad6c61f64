package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.suke.widget.SwitchButton;

/**
 * Holds a ShapeLinearLayout root and thirty child views, each final and assigned once in the
 * constructor.
 */
public final class PopupQuastionSettingBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeLinearLayout llOne;

  @NonNull
  public final ShapeLinearLayout llTwo;

  @NonNull
  public final ShapeLinearLayout llThird;

  @NonNull
  public final ImageView ivOndOnd;

  @NonNull
  public final ImageView ivTwoImg;

  @NonNull
  public final ImageView ivThirdArrow;

  @NonNull
  public final LinearLayout llSave1;

  @NonNull
  public final LinearLayout llSave2;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final ShapeView lineOne;

  @NonNull
  public final ShapeView lineTwo;

  @NonNull
  public final ShapeView lineThird;

  @NonNull
  public final ShapeView lineFour;

  /**
   * switchFive and switchSix are the only SwitchButton fields.
   */
  @NonNull
  public final SwitchButton switchFive;

  @NonNull
  public final SwitchButton switchSix;

  /**
   * llReset and llReset1 through llReset5 are six separate LinearLayout fields; keep them apart
   * when editing.
   */
  @NonNull
  public final LinearLayout llReset1;

  @NonNull
  public final LinearLayout llReset2;

  @NonNull
  public final LinearLayout llReset3;

  @NonNull
  public final LinearLayout llReset4;

  @NonNull
  public final LinearLayout llReset5;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNough;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final LinearLayout llWan;

  /**
   * Thirty-one arguments, ten of them LinearLayout and eight TextView; any reordering within a
   * type still compiles, so the order here must match the fields exactly.
   */
  private PopupQuastionSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull ShapeLinearLayout llOne,
      @NonNull ShapeLinearLayout llTwo, @NonNull ShapeLinearLayout llThird,
      @NonNull ImageView ivOndOnd, @NonNull ImageView ivTwoImg, @NonNull ImageView ivThirdArrow,
      @NonNull LinearLayout llSave1, @NonNull LinearLayout llSave2, @NonNull LinearLayout llReset,
      @NonNull ShapeView lineOne, @NonNull ShapeView lineTwo, @NonNull ShapeView lineThird,
      @NonNull ShapeView lineFour, @NonNull SwitchButton switchFive,
      @NonNull SwitchButton switchSix, @NonNull LinearLayout llReset1,
      @NonNull LinearLayout llReset2, @NonNull LinearLayout llReset3,
      @NonNull LinearLayout llReset4, @NonNull LinearLayout llReset5, @NonNull TextView tvReset,
      @NonNull TextView tvSave, @NonNull TextView tvPhoto, @NonNull TextView tvBack,
      @NonNull TextView tvNough, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull LinearLayout llWan) {
    // Each field takes the parameter of the same name; a slip such as llReset1 = llReset2 would
    // silently point two fields at one view.
    this.rootView = rootView;
    this.llTop = llTop;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThird = llThird;
    this.ivOndOnd = ivOndOnd;
    this.ivTwoImg = ivTwoImg;
    this.ivThirdArrow = ivThirdArrow;
    this.llSave1 = llSave1;
    this.llSave2 = llSave2;
    this.llReset = llReset;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThird = lineThird;
    this.lineFour = lineFour;
    this.switchFive = switchFive;
    this.switchSix = switchSix;
    this.llReset1 = llReset1;
    this.llReset2 = llReset2;
    this.llReset3 = llReset3;
    this.llReset4 = llReset4;
    this.llReset5 = llReset5;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvPhoto = tvPhoto;
    this.tvBack = tvBack;
    this.tvNough = tvNough;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.llWan = llWan;
  }

  /**
   * Returns the root as ShapeLinearLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
