/*
 * Gives typed access to the views of the activity_timeline_comment_send layout, whose root is a
 * CoordinatorLayout. inflate produces the tree and bind resolves each child by ID in order, either
 * building the instance or throwing with the ID of the first view it could not find. The
 * references are final, so a binding always points at the tree it was created from.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.custumview.UiEditText;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;

public final class ActivityTimelineCommentSendBinding implements ViewBinding {
  /**
   * Root of the tree; coordinatorLayout holds this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final UiEditText commentInput;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final UiEditText editTv;

  private ActivityTimelineCommentSendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull UiEditText commentInput, @NonNull HintLayout hintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton sendButton,
      @NonNull TitleBar titleBar, @NonNull UiEditText editTv) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.hintLayout = hintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.sendButton = sendButton;
    this.titleBar = titleBar;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineCommentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching to parent
    // happens afterwards, only on request.
    View root = inflater.inflate(R.layout.activity_timeline_comment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineCommentSendBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // A break out of this block skips the return, and id still holds the ID that failed, which the
    // message below reports.
    missingId: {
      id = 2131362145;
      // The generic return is cast at this assignment, so a child of another type fails here with
      // ClassCastException rather than reaching the missing-view error.
      UiEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = 2131362229;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never matches rootView itself.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = 2131363459;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = 2131363578;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Uses the app's R class, imported here, unlike the literal IDs above.
      id = R.id.edit_tv;
      UiEditText editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      return new ActivityTimelineCommentSendBinding((CoordinatorLayout) rootView, commentInput,
          hintLayout, coordinatorLayout, sendButton, titleBar, editTv);
    }
    // The same NullPointerException path is shared by every lookup, so the message is the only
    // clue to which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
