/*
 * Binds a layout whose root is a single RoundTextView, exposing that one view both as the root and
 * as itemText.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.R;
import com.dorvidor.ai.round.RoundTextView;

public final class GptDialogItemBinding implements ViewBinding {

  @NonNull
  public final RoundTextView rootView;

  @NonNull
  public final RoundTextView itemText;

  private GptDialogItemBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GptDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GptDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gpt_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GptDialogItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast. A root
    // that is not a RoundTextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView itemText = (RoundTextView) rootView;

    return new GptDialogItemBinding((RoundTextView) rootView, itemText);
  }
}
