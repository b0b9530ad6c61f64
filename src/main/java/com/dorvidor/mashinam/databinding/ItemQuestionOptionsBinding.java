/*
 * Holds an option row: a LinearLayout root with one TextView for the option and one for its value.
 * The `inflate` path creates the root unattached, attaches it only on request, and always finishes
 * in `bind`, which resolves both children by id.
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

public final class ItemQuestionOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView optionValue;

  private ItemQuestionOptionsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView optionText, @NonNull TextView optionValue) {
    this.rootLayout = rootLayout;
    this.optionText = optionText;
    this.optionValue = optionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false yields the row root with the parent's
    // layout params. A true `attachToParent` requires a non-null parent.
    View root = inflater.inflate(R.layout.item_question_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOptionsBinding bind(@NonNull View rootView) {
    int id;
    // option_text is checked before option_value. If both are missing, the error names
    // option_text, because the block is left at the first null.
    missingId: {
      id = R.id.option_text;
      // The lookup covers only views below the root and gives null when the id is absent. A view
      // of the wrong class fails the cast.
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.option_value;
      TextView optionValue = ViewBindings.findChildViewById(rootView, id);
      if (optionValue == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout.
      return new ItemQuestionOptionsBinding((LinearLayout) rootView, optionText, optionValue);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
