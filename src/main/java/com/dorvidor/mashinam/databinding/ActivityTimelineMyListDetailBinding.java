/*
 * Gives typed access to the views of the activity_timeline_my_list_detail layout, whose root is a
 * CoordinatorLayout. The inflate overloads produce the tree and call bind. bind resolves
 * thirty-seven child views by ID, one after another, and stops at the first that is absent. It
 * then throws with that ID's resource name; otherwise it passes everything to the private
 * constructor, which stores each reference in a final field. rootView and coordinatorLayout are
 * the same object, taken by cast rather than lookup, so a binding always belongs to the single
 * tree passed to bind.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.preference.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.custumview.UiEditText;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;

public final class ActivityTimelineMyListDetailBinding implements ViewBinding {
  /**
   * Root of the tree; coordinatorLayout refers to this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final UiEditText inputEdit;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final HintLayout statusHintLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contentCollapseTv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final UiEditText commentEditTv;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final View commentView;

  @NonNull
  public final View likeView;

  @NonNull
  public final LinearLayout childListViews;

  @NonNull
  public final View likeListDivider;

  /**
   * Arguments are matched by position. Many share a type, such as the LinearLayout,
   * AppCompatTextView, TextView and RecyclerView ones, so swapping two of them in the call from
   * bind would still compile but store the wrong view.
   */
  private ActivityTimelineMyListDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull RecyclerView commentList,
      @NonNull LinearLayout contentLayout, @NonNull TextView dateText, @NonNull View divider,
      @NonNull AppCompatTextView countText, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout headerLayout,
      @NonNull UiEditText inputEdit, @NonNull AppCompatTextView nameText,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView replyText,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView shareIcon,
      @NonNull HintLayout statusHintLayout, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatImageView iconImage, @NonNull TitleBar titleBar,
      @NonNull RecyclerView imageList, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout toolbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View emptyView, @NonNull TextView contentTv, @NonNull TextView contentCollapseTv,
      @NonNull TextView checkTv, @NonNull AppCompatImageView deleteIv, @NonNull TextView locationTv,
      @NonNull RecyclerView commentRecyclerView, @NonNull UiEditText commentEditTv,
      @NonNull LinearLayout inputBar, @NonNull View commentView, @NonNull View likeView,
      @NonNull LinearLayout childListViews, @NonNull View likeListDivider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.commentList = commentList;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.divider = divider;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.inputEdit = inputEdit;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.replyText = replyText;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.statusHintLayout = statusHintLayout;
    this.timeText = timeText;
    this.iconImage = iconImage;
    this.titleBar = titleBar;
    this.imageList = imageList;
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.contentTv = contentTv;
    this.contentCollapseTv = contentCollapseTv;
    this.checkTv = checkTv;
    this.deleteIv = deleteIv;
    this.locationTv = locationTv;
    this.commentRecyclerView = commentRecyclerView;
    this.commentEditTv = commentEditTv;
    this.inputBar = inputBar;
    this.commentView = commentView;
    this.likeView = likeView;
    this.childListViews = childListViews;
    this.likeListDivider = likeListDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityTimelineMyListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineMyListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs; passing true
    // would return parent instead.
    View root = inflater.inflate(com.dorvidor.mashinam.R.layout.activity_timeline_my_list_detail, parent, false);
    // Attaching is done separately, only when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order differs from the field and constructor order. The literal IDs are tried in
   * ascending numeric order, then the app's named IDs. So if several views are missing, the error
   * reports the first one in this order, not in field order.
   */
  @NonNull
  public static ActivityTimelineMyListDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so at a break it still holds the ID of the view that
    // was not found.
    missingId: {
      id = 2131361923;
      // findChildViewById looks only among rootView's descendants, not rootView itself. It returns
      // null when nothing matches or rootView is not a ViewGroup. The generic result is cast at
      // this assignment, so a view of another type throws ClassCastException instead of reaching
      // the missing-view error.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362019;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131362025;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The same ID literal is used for searchInput in ActivityTimelineBinding, so both bindings
      // expect one view with that ID in their layouts.
      id = 2131362050;
      UiEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131362051;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = 2131362052;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362054;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362066;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131362068;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362098;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = 2131362153;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Same ID literal as hintLayout in the other timeline bindings, held here under the name
      // statusHintLayout.
      id = 2131362229;
      HintLayout statusHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusHintLayout == null) {
        break missingId;
      }

      // Same ID literal as container in ActivityTimelineBinding, held here as headerLayout.
      id = 2131362282;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362349;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362351;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = 2131362353;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362383;
      AppCompatTextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = 2131363182;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363221;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363373;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363387;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById never returns rootView itself. A root
      // of another type throws ClassCastException at this line.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The constant comes from androidx.preference.R, the R imported in this file; the app's IDs
      // below are written fully qualified.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363572;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363578;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // From here on, every ID is a named constant of the app's R class, in contrast to the
      // literals above.
      id = com.dorvidor.mashinam.R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.content_collapse_tv;
      TextView contentCollapseTv = ViewBindings.findChildViewById(rootView, id);
      if (contentCollapseTv == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.check_tv;
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.delete_iv;
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      // Also required by ActivityTimelineBinding, so both layouts must carry a view with this ID.
      id = com.dorvidor.mashinam.R.id.comment_edit_tv;
      UiEditText commentEditTv = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTv == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.input_bar;
      LinearLayout inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.comment_view;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.like_view;
      View likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.child_list_views;
      LinearLayout childListViews = ViewBindings.findChildViewById(rootView, id);
      if (childListViews == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.like_list_divider;
      View likeListDivider = ViewBindings.findChildViewById(rootView, id);
      if (likeListDivider == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The argument list must keep the constructor's
      // parameter order, not the lookup order above.
      return new ActivityTimelineMyListDetailBinding((CoordinatorLayout) rootView, avatarImage,
          commentList, contentLayout, dateText, divider, countText, footerLayout, frameLayout,
          headerLayout, inputEdit, nameText, recyclerView, replyText, scrollView, shareIcon,
          statusHintLayout, timeText, iconImage, titleBar, imageList, actionButton, bottomLayout,
          titleText, toolbarLayout, coordinatorLayout, emptyView, contentTv, contentCollapseTv,
          checkTv, deleteIv, locationTv, commentRecyclerView, commentEditTv, inputBar, commentView,
          likeView, childListViews, likeListDivider);
    }
    // getResourceName expands the failing ID into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
