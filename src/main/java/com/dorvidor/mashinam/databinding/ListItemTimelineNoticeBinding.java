/*
 * Gives typed access to the views of the list_item_timeline_notice layout: a ConstraintLayout root
 * with an avatar, an icon, two nested ConstraintLayouts and three text views. inflate builds the
 * layout and hands its root to bind, which finds the seven views in a fixed order and builds the
 * object only when all are present. Several fields are bound to IDs whose names differ from the
 * field names, so check the lookups in bind before changing the layout.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemTimelineNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Bound to the view with ID nickname.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound to the view with ID time.
   */
  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Bound to the view with ID comment_list, which must be a ConstraintLayout in this layout.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * Bound to the view with ID content.
   */
  @NonNull
  public final AppCompatTextView actionText;

  private ListItemTimelineNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView contentText, @NonNull ConstraintLayout actionLayout,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_timeline_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the error path can name exactly which view
    // is missing.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.comment_list;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new ListItemTimelineNoticeBinding((ConstraintLayout) rootView, avatar, titleText,
          iconImage, contentLayout, contentText, actionLayout, actionText);
    }
    // For example, if avatar, nickname and icon_image are found but content_layout is not, the
    // message carries the content_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
