/*
 * Exposes the thirty child views of the popup_quastion_setting layout plus its ShapeLinearLayout
 * root as final fields. Children include ShapeLinearLayout rows, ImageViews, ShapeView views, two
 * SwitchButton views, and LinearLayout and TextView items. bind fetches each one by id in
 * declaration order and aborts with a NullPointerException naming the first missing id, so every
 * field of a returned instance is non-null; the inflate overloads only inflate the layout and pass
 * its root to bind.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.suke.widget.SwitchButton;

public final class PopupQuastionSettingBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Bound to id ll_top; it is a plain LinearLayout while the next three rows are
   * ShapeLinearLayout.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * llOne, llTwo and llThird are bound to ll_one, ll_two and ll_third and share the
   * ShapeLinearLayout type.
   */
  @NonNull
  public final ShapeLinearLayout llOne;

  @NonNull
  public final ShapeLinearLayout llTwo;

  @NonNull
  public final ShapeLinearLayout llThird;

  /**
   * Bound to id iv_ond_ond.
   */
  @NonNull
  public final ImageView ivOndOnd;

  /**
   * Bound to id iv_two_img.
   */
  @NonNull
  public final ImageView ivTwoImg;

  /**
   * Bound to id iv_third_arrow.
   */
  @NonNull
  public final ImageView ivThirdArrow;

  /**
   * llSave1 and llSave2 come from ll_save1 and ll_save2; llReset below is a separate id from the
   * numbered ll_reset1 to ll_reset5 group.
   */
  @NonNull
  public final LinearLayout llSave1;

  @NonNull
  public final LinearLayout llSave2;

  @NonNull
  public final LinearLayout llReset;

  /**
   * The four ShapeView fields lineOne to lineFour map to line_one, line_two, line_third and
   * line_four.
   */
  @NonNull
  public final ShapeView lineOne;

  @NonNull
  public final ShapeView lineTwo;

  @NonNull
  public final ShapeView lineThird;

  @NonNull
  public final ShapeView lineFour;

  /**
   * switchFive and switchSix are the only SwitchButton views, from switch_five and switch_six.
   */
  @NonNull
  public final SwitchButton switchFive;

  @NonNull
  public final SwitchButton switchSix;

  /**
   * Five LinearLayout fields llReset1 to llReset5 map one to one onto ids ll_reset1 to ll_reset5.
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

  /**
   * Bound to id tv_reset; distinct from the LinearLayout llReset.
   */
  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvBack;

  /**
   * Bound to id tv_nough.
   */
  @NonNull
  public final TextView tvNough;

  /**
   * textView13 to textView15 come from ids text_view13 to text_view15.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Bound to id ll_wan, the last id checked by bind.
   */
  @NonNull
  public final LinearLayout llWan;

  /**
   * Private, and called only from bind, which has already made sure every argument is non-null;
   * the parameter order must match the order used in the new expression at the end of bind.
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

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the same ShapeLinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static PopupQuastionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no attach, so the root's layout_ attributes get no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuastionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by addView after inflation,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_quastion_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding are separate steps, so a tree inflated elsewhere can also be bound
    // with bind.
    return bind(root);
  }

  @NonNull
  public static PopupQuastionSettingBinding bind(@NonNull View rootView) {
    // id is assigned before each of the thirty lookups and read only on the failure path, where it
    // names the view that was not found.
    int id;
    missingId: {
      // The lookups follow field declaration order; with several ids missing the first in this
      // order is reported, so if both ll_one and ll_wan are absent the message names ll_one.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_one;
      ShapeLinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      ShapeLinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_third;
      ShapeLinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.iv_ond_ond;
      ImageView ivOndOnd = ViewBindings.findChildViewById(rootView, id);
      if (ivOndOnd == null) {
        break missingId;
      }

      id = R.id.iv_two_img;
      ImageView ivTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoImg == null) {
        break missingId;
      }

      id = R.id.iv_third_arrow;
      ImageView ivThirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdArrow == null) {
        break missingId;
      }

      id = R.id.ll_save1;
      LinearLayout llSave1 = ViewBindings.findChildViewById(rootView, id);
      if (llSave1 == null) {
        break missingId;
      }

      id = R.id.ll_save2;
      LinearLayout llSave2 = ViewBindings.findChildViewById(rootView, id);
      if (llSave2 == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.line_one;
      ShapeView lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      ShapeView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.line_third;
      ShapeView lineThird = ViewBindings.findChildViewById(rootView, id);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.line_four;
      ShapeView lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      // The two SwitchButton lookups; a view with this id but of another type would fail at the
      // assignment with a ClassCastException rather than with the missing-id message.
      id = R.id.switch_five;
      SwitchButton switchFive = ViewBindings.findChildViewById(rootView, id);
      if (switchFive == null) {
        break missingId;
      }

      id = R.id.switch_six;
      SwitchButton switchSix = ViewBindings.findChildViewById(rootView, id);
      if (switchSix == null) {
        break missingId;
      }

      id = R.id.ll_reset1;
      LinearLayout llReset1 = ViewBindings.findChildViewById(rootView, id);
      if (llReset1 == null) {
        break missingId;
      }

      id = R.id.ll_reset2;
      LinearLayout llReset2 = ViewBindings.findChildViewById(rootView, id);
      if (llReset2 == null) {
        break missingId;
      }

      id = R.id.ll_reset3;
      LinearLayout llReset3 = ViewBindings.findChildViewById(rootView, id);
      if (llReset3 == null) {
        break missingId;
      }

      id = R.id.ll_reset4;
      LinearLayout llReset4 = ViewBindings.findChildViewById(rootView, id);
      if (llReset4 == null) {
        break missingId;
      }

      id = R.id.ll_reset5;
      LinearLayout llReset5 = ViewBindings.findChildViewById(rootView, id);
      if (llReset5 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_nough;
      TextView tvNough = ViewBindings.findChildViewById(rootView, id);
      if (tvNough == null) {
        break missingId;
      }

      id = R.id.text_view13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.text_view14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.text_view15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.ll_wan;
      LinearLayout llWan = ViewBindings.findChildViewById(rootView, id);
      if (llWan == null) {
        break missingId;
      }

      // Reached only if all thirty lookups succeeded; the root cast requires a ShapeLinearLayout,
      // and the argument list must keep the constructor's order.
      return new PopupQuastionSettingBinding((ShapeLinearLayout) rootView, llTop, llOne, llTwo,
          llThird, ivOndOnd, ivTwoImg, ivThirdArrow, llSave1, llSave2, llReset, lineOne, lineTwo,
          lineThird, lineFour, switchFive, switchSix, llReset1, llReset2, llReset3, llReset4,
          llReset5, tvReset, tvSave, tvPhoto, tvBack, tvNough, textView13, textView14, textView15,
          llWan);
    }
    // Turns the failing id into its package:type/entry resource name, so a missing switch_six
    // yields a message ending in id/switch_six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
