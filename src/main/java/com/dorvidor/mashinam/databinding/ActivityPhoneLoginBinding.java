/*
 * Gathers seven required child views of an inflated RelativeLayout into final fields: a checkbox,
 * a CountdownView, two ShapeEditText fields, an ImageView, a ShapeTextView and a TextView. inflate
 * produces the tree and passes it to bind. bind looks up each view in order and then either builds
 * the object or throws NullPointerException naming the first view it did not find.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.CountdownView;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field names differ from the layout ids, and bind holds the mapping. For example, the id
   * check_register fills agreementCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ShapeEditText phoneEdit;

  /**
   * phoneEdit and codeEdit have the same type, so only their ids, et_register_phone and
   * et_register_yanzhengma, tell them apart.
   */
  @NonNull
  public final ShapeEditText codeEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final TextView textView;

  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox agreementCheckBox, @NonNull CountdownView countdownView,
      @NonNull ShapeEditText phoneEdit, @NonNull ShapeEditText codeEdit,
      @NonNull ImageView imageView, @NonNull ShapeTextView loginButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.countdownView = countdownView;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back even when a parent is passed. The
    // parent only supplies layout parameters, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block with id set to the lookup that failed, so the code after
    // the block can name that view.
    missingId: {
      id = R.id.check_register;
      AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.cv_login;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      ShapeEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.et_register_yanzhengma;
      ShapeEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_login_login;
      ShapeTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tv_register_xieyi;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, agreementCheckBox,
          countdownView, phoneEdit, codeEdit, imageView, loginButton, textView);
    }
    // Example: if tv_login_login is missing, id still holds that id when the block is left, so the
    // message names it, and the lookup for tv_register_xieyi is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
