/*
 * Binds a comment row layout with a LinearLayout root to four TextViews found by ID. inflate
 * inflates the layout and passes its root to bind. bind resolves the four views in order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class ListItemTimelineCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Arguments follow the lookup order in bind. All four views share the TextView type, so swapping
   * two arguments would compile silently and bind fields to the wrong views.
   */
  private ListItemTimelineCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorText, @NonNull TextView commentText, @NonNull TextView checkTv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.commentText = commentText;
    this.checkTv = checkTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind sees the LinearLayout root. It is added to parent
    // afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(2131558753, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineCommentsBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so that a missing view can be named.
    int id;
    // Each ID is stored before its lookup, so a break reports the first gap. If authorText and
    // commentText exist but checkTv does not, id is R.id.check_tv and contentTv is never searched.
    missingId: {
      id = 2131362019;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131362064;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The last two IDs come from R.id constants but are required just like the numeric ones.
      id = R.id.check_tv;
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException after all
      // four views were found.
      return new ListItemTimelineCommentsBinding((LinearLayout) rootView, authorText, commentText,
          checkTv, contentTv);
    }
    // The resource name of the stored ID fills the error message, taken from the root's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
