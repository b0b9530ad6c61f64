/*
 * Binds the pop_qiche_type4 layout: a LinearLayout root with a RecyclerView type list, a TextView
 * title and an IconFontTextView close icon. Both inflate overloads hand the new root to bind,
 * which finds type_list, title_text and close_icon in turn. It returns a binding holding all of
 * them, or throws naming the first one absent.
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

public final class PopQicheType4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconFontTextView closeIcon;

  private PopQicheType4Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView typeList,
      @NonNull TextView titleText, @NonNull IconFontTextView closeIcon) {
    this.rootView = rootView;
    this.typeList = typeList;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQicheType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQicheType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the root itself, and the parent only lends layout
    // params. A true attachToParent then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_qiche_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQicheType4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When type_list is absent, the block is left before title_text or close_icon are searched,
      // so only type_list is reported.
      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      IconFontTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopQicheType4Binding((LinearLayout) rootView, typeList, titleText, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
