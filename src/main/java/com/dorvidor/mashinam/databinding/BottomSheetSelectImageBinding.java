/*
 * Binds a layout rooted in a RoundLinearLayout with three TextView options, resolving every view
 * by numeric resource id rather than by R.id names. inflate builds the tree and delegates to bind,
 * which returns a holder with all three fields non-null or throws.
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

import com.dorvidor.ai.round.RoundLinearLayout;

public final class BottomSheetSelectImageBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  /**
   * Private; receives the root and the three options in lookup order.
   */
  private BottomSheetSelectImageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView firstOption, @NonNull TextView secondOption,
      @NonNull TextView thirdOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root is returned for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558542, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the option that failed when the block
      // is left early.
      id = 2131361898;
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = 2131361995;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = 2131362000;
      TextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      // The cast requires a RoundLinearLayout root and throws ClassCastException otherwise.
      return new BottomSheetSelectImageBinding((RoundLinearLayout) rootView, firstOption,
          secondOption, thirdOption);
    }
    // getResourceName turns the numeric id into a readable name, so the message stays useful
    // despite the literals above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
