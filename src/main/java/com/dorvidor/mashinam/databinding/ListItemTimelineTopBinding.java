/*
 * Gives typed access to the seventeen child views of the list_item_timeline_top layout plus its
 * ConstraintLayout root. Among them are two TimelineTopBlurImageView backgrounds, two
 * MaterialButtons, five LinearLayout containers and several text views. inflate builds the layout
 * and passes its root to bind, or bind is called directly on an existing root. bind looks up each
 * child in a fixed order and constructs the object only when every lookup succeeds; the first
 * missing ID stops the search and is reported in a NullPointerException. Adding a field means
 * adding a lookup in bind and a constructor parameter in the matching position.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.TimelineTopBlurImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemTimelineTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Bound to the view with ID name.
   */
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Bound to the view with ID blur_background. coverBgIv, bound to cover_bg_iv, has the same type,
   * so swapping the two in the constructor call would compile but bind the wrong views.
   */
  @NonNull
  public final TimelineTopBlurImageView blurBackground;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final ShapeableImageView badgeImage;

  /**
   * Bound to the view with ID subtitle.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TimelineTopBlurImageView coverBgIv;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Typed only as View, so any widget the layout places under cover_btn is accepted. Callers get
   * no widget-specific methods without a cast.
   */
  @NonNull
  public final View coverBtn;

  @NonNull
  public final MaterialButton likeBtn;

  @NonNull
  public final TextView bgTipsTv;

  @NonNull
  public final LinearLayout newsInfoView;

  /**
   * Parameters follow the order of the lookups in bind. Several share a type, such as the five
   * LinearLayouts and the two MaterialButtons, so a reordering would still compile while assigning
   * views to the wrong fields.
   */
  private ListItemTimelineTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView nameText,
      @NonNull TimelineTopBlurImageView blurBackground, @NonNull LinearLayout infoLayout,
      @NonNull FrameLayout mediaFrame, @NonNull LinearLayout actionsLayout,
      @NonNull MaterialButton followButton, @NonNull ShapeableImageView badgeImage,
      @NonNull TextView subtitleText, @NonNull AppCompatTextView timeText,
      @NonNull LinearLayout footerLayout, @NonNull TimelineTopBlurImageView coverBgIv,
      @NonNull LinearLayout infoContainer, @NonNull View coverBtn, @NonNull MaterialButton likeBtn,
      @NonNull TextView bgTipsTv, @NonNull LinearLayout newsInfoView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.blurBackground = blurBackground;
    this.infoLayout = infoLayout;
    this.mediaFrame = mediaFrame;
    this.actionsLayout = actionsLayout;
    this.followButton = followButton;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.coverBgIv = coverBgIv;
    this.infoContainer = infoContainer;
    this.coverBtn = coverBtn;
    this.likeBtn = likeBtn;
    this.bgTipsTv = bgTipsTv;
    this.newsInfoView = newsInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_timeline_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineTopBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seventeen lookups sets id before searching, so a break leaves id holding the ID
    // of the first child not found.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.blur_background;
      TimelineTopBlurImageView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.media_frame;
      FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediaFrame == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.follow_button;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.cover_bg_iv;
      TimelineTopBlurImageView coverBgIv = ViewBindings.findChildViewById(rootView, id);
      if (coverBgIv == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.cover_btn;
      View coverBtn = ViewBindings.findChildViewById(rootView, id);
      if (coverBtn == null) {
        break missingId;
      }

      id = R.id.like_btn;
      MaterialButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.bg_tips_tv;
      TextView bgTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (bgTipsTv == null) {
        break missingId;
      }

      id = R.id.news_info_view;
      LinearLayout newsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (newsInfoView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ListItemTimelineTopBinding((ConstraintLayout) rootView, avatar, nameText,
          blurBackground, infoLayout, mediaFrame, actionsLayout, followButton, badgeImage,
          subtitleText, timeText, footerLayout, coverBgIv, infoContainer, coverBtn, likeBtn,
          bgTipsTv, newsInfoView);
    }
    // For example, if every view up to follow_button is found but badge_image is absent, id holds
    // the badge_image ID and the message ends with its resource name; no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
