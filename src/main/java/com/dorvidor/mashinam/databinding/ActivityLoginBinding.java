/*
 * Binds layout activity_login, whose root is a RelativeLayout holding fourteen looked-up children,
 * among them an AppCompatCheckBox, two ImageViews, a ShapeLinearLayout, a NumberTextView and
 * several text views. inflate inflates the layout, optionally attaches it to parent, and hands the
 * root to bind. bind finds each child by ID in a fixed order and throws at the first missing one,
 * otherwise building the binding. Several fields carry names unlike their layout IDs, so the
 * lookups in bind are the place to see which view each field holds.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Holds the view with ID iv_guoyu.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final IconFontTextView iconFontView1;

  /**
   * Holds the view with ID iv_logo.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  /**
   * Holds the view with ID tv_other.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Holds the view with ID tv_phone_num.
   */
  @NonNull
  public final NumberTextView numberTextView;

  @NonNull
  public final IconFontTextView iconFontView2;

  /**
   * Holds the view with ID tv_xieyi.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final IconFontTextView iconFontView3;

  @NonNull
  public final TextView textView3;

  /**
   * Holds the view with ID tv_yijian.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so a binding exists only after bind has found every view; all fifteen fields are
   * final.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView imageView1,
      @NonNull IconFontTextView iconFontView1, @NonNull ImageView imageView2,
      @NonNull ShapeLinearLayout shapeLayout, @NonNull TextView textView1,
      @NonNull NumberTextView numberTextView, @NonNull IconFontTextView iconFontView2,
      @NonNull TextView textView2, @NonNull IconFontTextView iconFontView3,
      @NonNull TextView textView3, @NonNull ShapeTextView shapeTextView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.checkBox = checkBox;
    this.imageView1 = imageView1;
    this.iconFontView1 = iconFontView1;
    this.imageView2 = imageView2;
    this.shapeLayout = shapeLayout;
    this.textView1 = textView1;
    this.numberTextView = numberTextView;
    this.iconFontView2 = iconFontView2;
    this.textView2 = textView2;
    this.iconFontView3 = iconFontView3;
    this.textView3 = textView3;
    this.shapeTextView = shapeTextView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is added to it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each setting id first; e.g. if tv_phone_num is absent, the block
    // breaks with id equal to R.id.tv_phone_num and the six views after it are not searched.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_guoyu;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.icon_font_view1;
      IconFontTextView iconFontView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      NumberTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.icon_font_view2;
      IconFontTextView iconFontView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView2 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.icon_font_view3;
      IconFontTextView iconFontView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_yijian;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, linearLayout, checkBox, imageView1,
          iconFontView1, imageView2, shapeLayout, textView1, numberTextView, iconFontView2,
          textView2, iconFontView3, textView3, shapeTextView, textView4);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
