/*
 * Binds layout activity_jiao_tong_biao_zhi, a LinearLayout root with a RecyclerView and an
 * IconFontTextView. inflate always inflates without attaching, optionally adds the root to parent,
 * then calls bind, which resolves the two children in order and returns the binding or throws.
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

public final class ActivityJiaoTongBiaoZhiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontTextView iconFontView;

  private ActivityJiaoTongBiaoZhiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull IconFontTextView iconFontView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.iconFontView = iconFontView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoTongBiaoZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoTongBiaoZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without adding the view, so
    // attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.activity_jiao_tong_biao_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoTongBiaoZhiBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor and reaches the throw with id still set
    // to the missing view's ID, e.g. R.id.icon_font_view when only that child is absent.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.icon_font_view;
      IconFontTextView iconFontView = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView == null) {
        break missingId;
      }

      return new ActivityJiaoTongBiaoZhiBinding((LinearLayout) rootView, recyclerView,
          iconFontView);
    }
    // Converts the ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
