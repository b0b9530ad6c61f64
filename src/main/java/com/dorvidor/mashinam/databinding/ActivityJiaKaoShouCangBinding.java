/*
 * Binds layout activity_jia_kao_shou_cang, whose LinearLayout root holds a RecyclerView, a
 * TextView and an IconFontTextView. Both inflate overloads end in bind. bind finds each child by
 * ID in a fixed order and either builds the binding or throws, naming the first absent ID. Callers
 * then use the public final fields and getRoot.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;

public final class ActivityJiaKaoShouCangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final IconFontTextView iconFontView;

  private ActivityJiaKaoShouCangBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull IconFontTextView iconFontView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.iconFontView = iconFontView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaKaoShouCangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaKaoShouCangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attaching, when asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_jia_kao_shou_cang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaKaoShouCangBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so any break leaves the missing one for the error; e.g. if
    // text_view is absent, id is R.id.text_view and icon_font_view is never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.icon_font_view;
      IconFontTextView iconFontView = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityJiaKaoShouCangBinding((LinearLayout) rootView, recyclerView, textView,
          iconFontView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
