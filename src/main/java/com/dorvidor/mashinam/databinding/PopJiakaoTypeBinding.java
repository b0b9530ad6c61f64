/*
 * Binds the pop_jiakao_type layout: a LinearLayout root holding a HintLayout, two RecyclerViews,
 * an IconFontTextView close icon and two TextViews. Every creation path passes through bind, which
 * resolves the six children in a fixed order and constructs the binding only after all are found.
 * A missing child stops the lookups at that point and raises a NullPointerException carrying that
 * child's resource name.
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
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;

public final class PopJiakaoTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final RecyclerView subTypeList;

  @NonNull
  public final IconFontTextView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  private PopJiakaoTypeBinding(@NonNull LinearLayout rootView, @NonNull HintLayout hintLayout,
      @NonNull RecyclerView typeList, @NonNull RecyclerView subTypeList,
      @NonNull IconFontTextView closeIcon, @NonNull TextView titleText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.typeList = typeList;
    this.subTypeList = subTypeList;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJiakaoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJiakaoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. Handing it the
    // parent still gives the root the parent's layout params. Attaching happens afterwards only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_jiakao_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJiakaoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is spelled hintLayout in camelCase, unlike the underscored IDs below, so a rename
      // in the layout must keep that exact spelling.
      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // typeList and subTypeList share the RecyclerView type, so only the distinct IDs type_list
      // and sub_type_list keep them apart; swapping them would still compile.
      id = R.id.sub_type_list;
      RecyclerView subTypeList = ViewBindings.findChildViewById(rootView, id);
      if (subTypeList == null) {
        break missingId;
      }

      id = R.id.close_icon;
      IconFontTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The constructor takes the views in this lookup order. The LinearLayout cast throws
      // ClassCastException if the root type changes.
      return new PopJiakaoTypeBinding((LinearLayout) rootView, hintLayout, typeList, subTypeList,
          closeIcon, titleText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
