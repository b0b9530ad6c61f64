/*
 * Binds the pop_cartype_bottom layout: a ShapeLinearLayout root holding a RecyclerView list and an
 * IconFontTextView close icon. Both inflate overloads produce the root and hand it to bind. bind
 * finds car_type_list and then close_icon, and returns a binding holding them or throws naming the
 * first one missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopCartypeBottomBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView carTypeList;

  @NonNull
  public final IconFontTextView closeIcon;

  private PopCartypeBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView carTypeList, @NonNull IconFontTextView closeIcon) {
    this.rootView = rootView;
    this.carTypeList = carTypeList;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCartypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCartypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept detached here so the returned view is the layout root rather than the
    // parent. A true attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_cartype_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCartypeBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_type_list;
      RecyclerView carTypeList = ViewBindings.findChildViewById(rootView, id);
      if (carTypeList == null) {
        break missingId;
      }

      id = R.id.close_icon;
      IconFontTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new PopCartypeBottomBinding((ShapeLinearLayout) rootView, carTypeList, closeIcon);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
