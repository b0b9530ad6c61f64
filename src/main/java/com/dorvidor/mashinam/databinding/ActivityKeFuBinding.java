/*
 * Binds layout activity_ke_fu: a LinearLayout root with five IconFontTextViews, two inner
 * LinearLayouts, a ShapeEditText, a RecyclerView and two ShapeTextViews. inflate inflates the
 * layout, optionally attaches it to parent, and passes the root to bind. bind resolves the eleven
 * children one by one in the order of the fields and stops at the first missing one, reporting its
 * resource name in a NullPointerException. Only when all are found does it build the binding,
 * whose fields are final and set once in the private constructor.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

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
   * Private so that instances come only from bind, after every view has been checked non-null.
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

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the attach decision stays with the flag below while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, which is what lets the shared throw below
    // name the view. Checks run in a fixed order, so with both icon_font_view2 and editText
    // absent, only icon_font_view2 is reported.
    missingId: {
      id = R.id.icon_font_view1;
      IconFontTextView iconFontView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView1 == null) {
        break missingId;
      }

      id = R.id.icon_font_view2;
      IconFontTextView iconFontView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView2 == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.editText;
      ShapeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.icon_font_view3;
      IconFontTextView iconFontView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView3 == null) {
        break missingId;
      }

      id = R.id.icon_font_view4;
      IconFontTextView iconFontView4 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView4 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.icon_font_view5;
      IconFontTextView iconFontView5 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView5 == null) {
        break missingId;
      }

      // recyclerView is searched after the inner layouts, the edit text and the icons, so a
      // missing one is reported only once the eight views before it are found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape_text_view1;
      ShapeTextView shapeTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView1 == null) {
        break missingId;
      }

      id = R.id.shape_text_view2;
      ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityKeFuBinding((LinearLayout) rootView, iconFontView1, iconFontView2,
          linearLayout1, editText, iconFontView3, iconFontView4, linearLayout2, iconFontView5,
          recyclerView, shapeTextView1, shapeTextView2);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
