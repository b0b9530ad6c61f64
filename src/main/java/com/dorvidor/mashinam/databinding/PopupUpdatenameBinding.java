/*
 * Binds the popup_updatename layout's LinearLayout root, one ShapeEditText and one ShapeTextView.
 * Both inflate overloads funnel into bind, which checks et_update_user_name then tv_affirm and
 * throws with the missing id's name, so no returned binding has a null field.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class PopupUpdatenameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id et_update_user_name.
   */
  @NonNull
  public final ShapeEditText etUpdateUserName;

  /**
   * Bound to id tv_affirm.
   */
  @NonNull
  public final ShapeTextView tvAffirm;

  private PopupUpdatenameBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etUpdateUserName, @NonNull ShapeTextView tvAffirm) {
    this.rootView = rootView;
    this.etUpdateUserName = etUpdateUserName;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdatenameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdatenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used for LayoutParams during inflation; attaching happens by
    // addView and requires parent non-null.
    View root = inflater.inflate(R.layout.popup_updatename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdatenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_update_user_name;
      ShapeEditText etUpdateUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateUserName == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      ShapeTextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new PopupUpdatenameBinding((LinearLayout) rootView, etUpdateUserName, tvAffirm);
    }
    // id still holds the failing lookup, for example tv_affirm when only the second view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
