/*
 * Holds the popup_quastion_flag_qita layout's ShapeLinearLayout root and four children: one
 * ShapeEditText and three TextViews. bind resolves them by id in the order content, first_flag,
 * flag, second_flag and throws at the first one absent, so a returned binding has all five
 * references set.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;

public final class PopupQuastionFlagQitaBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Bound to id content, the only editable view in this binding.
   */
  @NonNull
  public final ShapeEditText content;

  @NonNull
  public final TextView firstFlag;

  /**
   * Bound to id flag, checked between first_flag and second_flag.
   */
  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView secondFlag;

  private PopupQuastionFlagQitaBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText content, @NonNull TextView firstFlag, @NonNull TextView flag,
      @NonNull TextView secondFlag) {
    this.rootView = rootView;
    this.content = content;
    this.firstFlag = firstFlag;
    this.flag = flag;
    this.secondFlag = secondFlag;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuastionFlagQitaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuastionFlagQitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_quastion_flag_qita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same checks apply whether the tree was just inflated or
    // supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static PopupQuastionFlagQitaBinding bind(@NonNull View rootView) {
    // Carries the id under test out of the labeled block; if first_flag is the first missing view,
    // the message names first_flag even when later ids are missing too.
    int id;
    missingId: {
      id = R.id.content;
      ShapeEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.first_flag;
      TextView firstFlag = ViewBindings.findChildViewById(rootView, id);
      if (firstFlag == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.second_flag;
      TextView secondFlag = ViewBindings.findChildViewById(rootView, id);
      if (secondFlag == null) {
        break missingId;
      }

      return new PopupQuastionFlagQitaBinding((ShapeLinearLayout) rootView, content, firstFlag,
          flag, secondFlag);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
