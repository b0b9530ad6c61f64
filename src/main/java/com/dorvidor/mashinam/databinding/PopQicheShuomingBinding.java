/*
 * Binds the pop_qiche_shuoming layout: a ShapeLinearLayout root holding a RecyclerView content
 * list, an IconFontTextView close icon and a TextView title. Inflation hands the fresh root to
 * bind, which looks up content_list, close_icon and title_text in that order. It builds the
 * binding once all three are found; any gap ends the lookups and throws with that ID's resource
 * name.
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

public final class PopQicheShuomingBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final IconFontTextView closeIcon;

  @NonNull
  public final TextView titleText;

  private PopQicheShuomingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull IconFontTextView closeIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQicheShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQicheShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the ShapeLinearLayout itself is returned for bind. When
    // attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pop_qiche_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQicheShuomingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the child that came
    // back null.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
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

      // The cast requires a ShapeLinearLayout root and throws ClassCastException otherwise.
      return new PopQicheShuomingBinding((ShapeLinearLayout) rootView, contentList, closeIcon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
