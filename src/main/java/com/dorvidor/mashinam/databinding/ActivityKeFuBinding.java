package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Root plus eleven child views: five icon views, two inner LinearLayouts, an edit field, a list
 * and two shape text views.
 */
public final class ActivityKeFuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconFontView1;

  @NonNull
  public final IconFontTextView iconFontView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ShapeEditText editText;

  @NonNull
  public final IconFontTextView iconFontView3;

  @NonNull
  public final IconFontTextView iconFontView4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final IconFontTextView iconFontView5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView shapeTextView1;

  @NonNull
  public final ShapeTextView shapeTextView2;

  /**
   * Several parameters share a type (five IconFontTextViews, two LinearLayouts, two
   * ShapeTextViews). A swapped argument still compiles and ties a field to the wrong view, so
   * argument order must follow field order.
   */
  private ActivityKeFuBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconFontView1, @NonNull IconFontTextView iconFontView2,
      @NonNull LinearLayout linearLayout1, @NonNull ShapeEditText editText,
      @NonNull IconFontTextView iconFontView3, @NonNull IconFontTextView iconFontView4,
      @NonNull LinearLayout linearLayout2, @NonNull IconFontTextView iconFontView5,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView shapeTextView1,
      @NonNull ShapeTextView shapeTextView2) {
    this.rootView = rootView;
    this.iconFontView1 = iconFontView1;
    this.iconFontView2 = iconFontView2;
    this.linearLayout1 = linearLayout1;
    this.editText = editText;
    this.iconFontView3 = iconFontView3;
    this.iconFontView4 = iconFontView4;
    this.linearLayout2 = linearLayout2;
    this.iconFontView5 = iconFontView5;
    this.recyclerView = recyclerView;
    this.shapeTextView1 = shapeTextView1;
    this.shapeTextView2 = shapeTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
