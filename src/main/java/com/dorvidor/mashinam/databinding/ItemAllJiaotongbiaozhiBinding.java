/*
 * Binds item_all_jiaotongbiaozhi: a LinearLayout root with a RecyclerView, an IconFontTextView and
 * two TextViews. bind fetches them in the order list, more, title1, title2 and stops at the first
 * absent one, so a successful result means all four are present. The layout resource and the view
 * ids are fixed in code, so a caller cannot pick another layout through this class.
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

public final class ItemAllJiaotongbiaozhiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Exposed as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final IconFontTextView more;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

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

  @NonNull
  public static ItemAllJiaotongbiaozhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllJiaotongbiaozhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false regardless of attachToParent, so inflate
    // returns the new root and not the parent.
    View root = inflater.inflate(R.layout.item_all_jiaotongbiaozhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllJiaotongbiaozhiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more;
      IconFontTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new ItemAllJiaotongbiaozhiBinding((LinearLayout) rootView, list, more, title1, title2);
    }
    // getResourceName yields a string of the form package:type/entry; for a missing title2, the
    // message ends with id/title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
