/*
 * Binds a large feed item layout with a ConstraintLayout root to twenty-four descendant views:
 * images, text fields, lists, containers and plain dividers. inflate creates the layout and passes
 * its root to bind. bind resolves every view in a fixed order and stops at the first absent one,
 * throwing a NullPointerException with its resource name. The private constructor runs only after
 * all twenty-four lookups succeed, and the final fields then stay tied to that one view tree.
 */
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

import com.dorvidor.mashinam.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemMomentsTextVert1ImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * A Material Components ShapeableImageView, so the avatar's shape comes from that widget's shape
   * appearance rather than from this class.
   */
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
   * Typed as plain View, so the layout may use any view class under this ID; bind only checks that
   * it exists.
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

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView locationTv;

  /**
   * Filled from the image_grid_list ID. It is a different view from imageRecycler, which bind
   * finds under its own numeric ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final TextView likeListTv;

  /**
   * Like dividerView, held as a plain View, so only presence is checked, not type.
   */
  @NonNull
  public final View likeListDivider;

  /**
   * A LinearLayout container; this binding holds only the container, not any views added to it
   * later.
   */
  @NonNull
  public final LinearLayout childListViews;

  /**
   * A separate TextView from contentTv, found under its own ID, so each can be shown or changed
   * independently.
   */
  @NonNull
  public final TextView contentCollapseTv;

  /**
   * bind passes arguments in lookup order, which differs from the field order. Many parameters
   * share a type (TextView, AppCompatTextView, RecyclerView, LinearLayout, View), so a swapped
   * argument would still compile and tie a field to the wrong view. New views must go into the
   * same position here and in the bind call.
   */
  private ListItemMomentsTextVert1ImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView detailText,
      @NonNull LinearLayout actionLayout, @NonNull RecyclerView commentRecycler,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView summaryText,
      @NonNull AppCompatImageView coverImage, @NonNull View dividerView, @NonNull TextView nameText,
      @NonNull AppCompatTextView tagText, @NonNull AppCompatImageView mediaImage,
      @NonNull AppCompatTextView timeText, @NonNull RecyclerView imageRecycler,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatTextView titleText,
      @NonNull TextView contentTv, @NonNull TextView checkTv, @NonNull TextView locationTv,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView deleteIv,
      @NonNull TextView likeListTv, @NonNull View likeListDivider,
      @NonNull LinearLayout childListViews, @NonNull TextView contentCollapseTv) {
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
    this.contentTv = contentTv;
    this.checkTv = checkTv;
    this.locationTv = locationTv;
    this.recyclerView = recyclerView;
    this.deleteIv = deleteIv;
    this.likeListTv = likeListTv;
    this.likeListDivider = likeListDivider;
    this.childListViews = childListViews;
    this.contentCollapseTv = contentCollapseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMomentsTextVert1ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMomentsTextVert1ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the ConstraintLayout itself, which the cast in
    // bind needs. It is added to parent only when requested, and then parent must be non-null.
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
    // Twenty-four lookups run in this order, each storing its ID first. If the first fifteen are
    // found and contentTv is missing, id equals R.id.content_tv at the break. The error then names
    // that entry, and the remaining eight views are never searched.
    missingId: {
      id = 2131361923;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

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

      // Found as a plain View, so any widget with this ID passes the check.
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

      // From here on the IDs come from R.id constants instead of literals. These views are just as
      // required as the numeric ones above and break out the same way.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.check_tv;
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      // The lookup uses image_grid_list but stores the result as recyclerView. Renaming either
      // side needs the matching change in the field and the constructor call.
      id = R.id.image_grid_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.like_list_tv;
      TextView likeListTv = ViewBindings.findChildViewById(rootView, id);
      if (likeListTv == null) {
        break missingId;
      }

      // Second plain-View lookup; only a missing view stops bind, not its type.
      id = R.id.like_list_divider;
      View likeListDivider = ViewBindings.findChildViewById(rootView, id);
      if (likeListDivider == null) {
        break missingId;
      }

      id = R.id.child_list_views;
      LinearLayout childListViews = ViewBindings.findChildViewById(rootView, id);
      if (childListViews == null) {
        break missingId;
      }

      id = R.id.content_collapse_tv;
      TextView contentCollapseTv = ViewBindings.findChildViewById(rootView, id);
      if (contentCollapseTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ListItemMomentsTextVert1ImgBinding((ConstraintLayout) rootView, avatarImage,
          detailText, actionLayout, commentRecycler, subtitleText, summaryText, coverImage,
          dividerView, nameText, tagText, mediaImage, timeText, imageRecycler, bottomLayout,
          titleText, contentTv, checkTv, locationTv, recyclerView, deleteIv, likeListTv,
          likeListDivider, childListViews, contentCollapseTv);
    }
    // Reached only through a break. The stored ID is resolved to its resource name through the
    // root's Resources so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
