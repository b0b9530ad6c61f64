/*
 * Holds direct references to the views of the list_item_timeline_detail_comments layout so callers
 * can reach them without repeated lookups. Callers either use an inflate overload, which builds
 * the layout and passes its root to bind, or call bind on a root they already have. bind looks up
 * six child views by ID and constructs the object only when all six are found; otherwise it
 * throws, naming the first absent ID. The root must be a ConstraintLayout, because bind casts it
 * to that type.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemTimelineDetailCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Holds the view whose ID is nickname, not an ID named after this field.
   */
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayout commentList;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView contentTv;

  private ListItemTimelineDetailCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView timeText, @NonNull LinearLayout commentList,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView contentTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.commentList = commentList;
    this.contentText = contentText;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A given parent still supplies layout params for the
    // root, and attaching is then done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_timeline_detail_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineDetailCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was not found. Lookups go in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.comment_list;
      LinearLayout commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ListItemTimelineDetailCommentsBinding((ConstraintLayout) rootView, avatar,
          nameText, timeText, commentList, contentText, contentTv);
    }
    // getResourceName gives the full package:type/entry name. For example, if avatar and nickname
    // are found but time is not, the message names the time ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
