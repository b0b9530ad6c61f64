/*
 * Wraps the item_qiche_pk_top layout with typed references to its LinearLayout root, an
 * IconFontTextView icon, a title TextView and a NumberTextView count. The inflate overloads pass
 * the tree to bind, which checks icon, title and count in turn and throws with the first missing
 * id's name.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;

public final class ItemQichePkTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberTextView count;

  /**
   * Private; bind supplies three views it has already null-checked.
   */
  private ItemQichePkTopBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView icon,
      @NonNull TextView title, @NonNull NumberTextView count) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.count = count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQichePkTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQichePkTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, never by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche_pk_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQichePkTopBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. With icon present and title missing, the message
    // names title and count is skipped.
    missingId: {
      id = R.id.icon;
      IconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.count;
      NumberTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      return new ItemQichePkTopBinding((LinearLayout) rootView, icon, title, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
