/*
 * Binds a layout rooted in a RoundLinearLayout that holds six TextViews: three options found by
 * numeric resource id, and copy, delete and cancel entries found by R.id names. inflate builds the
 * tree and passes it to bind, which resolves the six children in field order and either returns a
 * holder with every field non-null or throws naming the first absent id.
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
import com.dorvidor.mashinam.R;

public final class BottomSheetTimelineOptCommentBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Private; parameters follow the same order as the lookups in bind.
   */
  private BottomSheetTimelineOptCommentBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView firstOption, @NonNull TextView secondOption, @NonNull TextView thirdOption,
      @NonNull TextView copyBtn, @NonNull TextView deleteBtn, @NonNull TextView cancelBtn) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimelineOptCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimelineOptCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(2131558543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimelineOptCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The first three lookups use numeric ids; the id is recorded before each, so a failure is
      // reported against it.
      id = 2131362000;
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = 2131362076;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = 2131362099;
      TextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      // From here the ids are R.id names; the order still decides which view is reported when
      // several are absent.
      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Requires the root to be a RoundLinearLayout; any other type throws ClassCastException.
      return new BottomSheetTimelineOptCommentBinding((RoundLinearLayout) rootView, firstOption,
          secondOption, thirdOption, copyBtn, deleteBtn, cancelBtn);
    }
    // Resolves the failing id to its name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
