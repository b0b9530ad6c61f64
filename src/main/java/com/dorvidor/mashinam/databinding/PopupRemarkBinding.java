/*
 * Binds the popup_remark layout: a ShapeLinearLayout root holding another ShapeLinearLayout, a
 * RecyclerView, an IconFontTextView and a TextView. inflate hands the fresh root to bind, which
 * resolves the four children by id and throws a NullPointerException with the first missing id's
 * name instead of building a partial binding.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopupRemarkBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Bound to id ll; it is a child of the root, not the root itself.
   */
  @NonNull
  public final ShapeLinearLayout ll;

  /**
   * Bound to id recyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to id btn.
   */
  @NonNull
  public final IconFontTextView btn;

  /**
   * Bound to id text_view6.
   */
  @NonNull
  public final TextView textView6;

  private PopupRemarkBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeLinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull IconFontTextView btn,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.btn = btn;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one path into bind; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      ShapeLinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn;
      IconFontTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a ShapeLinearLayout.
      return new PopupRemarkBinding((ShapeLinearLayout) rootView, ll, recyclerView, btn, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
