/*
 * Binds a list item whose LinearLayout root holds one ShapeTextView for the question. `bind` finds
 * that child by id and throws if it is absent.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemQuastionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeTextView questionText;

  private ItemQuastionListBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeTextView questionText) {
    // `rootLayout` is the object `getRoot` returns, and the one to add to a parent or reuse in a
    // list.
    this.rootLayout = rootLayout;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemQuastionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuastionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is returned unattached unless
    // `attachToParent` asks for `addView`, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quastion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuastionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, `id` always holds question_text whenever the block is left early.
      id = R.id.question_text;
      ShapeTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemQuastionListBinding((LinearLayout) rootView, questionText);
    }
    // The message carries the resource name of question_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
