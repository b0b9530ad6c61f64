package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a moments list item with fifteen child views. Every one is required, so a layout lacking
 * any of them cannot use this binding.
 */
public final class ListItemMomentsTextVert1ImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView detailText;

  /**
   * Typed as plain View, so any view type under this ID binds without a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order follows the lookup order in bind. Five AppCompatTextViews and pairs of
   * TextViews, RecyclerViews, AppCompatImageViews and LinearLayouts share types, so misordered
   * arguments compile and silently swap views.
   */
  private ListItemMomentsTextVert1ImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView detailText,
      @NonNull LinearLayout actionLayout, @NonNull RecyclerView commentRecycler,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView summaryText,
      @NonNull AppCompatImageView coverImage, @NonNull View dividerView,
      @NonNull TextView nameText, @NonNull AppCompatTextView tagText,
      @NonNull AppCompatImageView mediaImage, @NonNull AppCompatTextView timeText,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.commentRecycler = commentRecycler;
    this.coverImage = coverImage;
    this.detailText = detailText;
    this.dividerView = dividerView;
    this.imageRecycler = imageRecycler;
    this.mediaImage = mediaImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMomentsTextVert1ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the ConstraintLayout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(2131558752, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMomentsTextVert1ImgBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so that a missing view can be named.
    int id;
    // Lookups run in ascending ID order. The first missing one breaks here, and only that ID is
    // reported.
    missingId: {
      id = 2131361923;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Same ID as authorText in ListItemTimelineCommentsBinding. Both layouts reuse this resource
      // ID under different field names.
      id = 2131362019;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131362025;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131362051;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = 2131362066;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362068;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131362098;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362349;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362350;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362383;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131363182;
      AppCompatImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = 2131363221;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363373;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = 2131363387;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131363572;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemMomentsTextVert1ImgBinding((ConstraintLayout) rootView, avatarImage,
          detailText, actionLayout, commentRecycler, subtitleText, summaryText, coverImage,
          dividerView, nameText, tagText, mediaImage, timeText, imageRecycler, bottomLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
