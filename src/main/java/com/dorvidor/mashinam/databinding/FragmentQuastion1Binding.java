/*
 * Gives typed access to the views of the fragment_quastion1 layout, whose root is a HintLayout.
 * Callers get an instance through inflate, which builds the tree, or through bind, which takes an
 * existing tree. Both end in one pass of twenty-four id lookups that feed the private constructor.
 * The lookups run in a fixed order, and the first absent view aborts binding with a
 * NullPointerException that names it, so a held instance has every field set.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.MyJzvdStd;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

public final class FragmentQuastion1Binding implements ViewBinding {
  @NonNull
  public final HintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShapeTextView buyButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView dateText;

  /**
   * Refers to the same HintLayout object as rootView, not to a child view, so anything done
   * through emptyHint affects the whole root.
   */
  @NonNull
  public final HintLayout emptyHint;

  @NonNull
  public final ShapeTextView followButton;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RoundCornerImageView roundImage;

  @NonNull
  public final NiceRatingBar ratingBar;

  /**
   * player and videoPlayer are separate views found under different ids: player is typed as
   * MyJzvdStd and videoPlayer as JzvdStd.
   */
  @NonNull
  public final MyJzvdStd player;

  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ShapeTextView shareButton;

  @NonNull
  public final TextView viewText;

  /**
   * Only assigns fields; all checking happens in bind before this runs. The parameter order must
   * match the argument list at the end of bind.
   */
  private FragmentQuastion1Binding(@NonNull HintLayout rootView, @NonNull TextView authorText,
      @NonNull LinearLayout bottomLayout, @NonNull ShapeTextView buyButton,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView commentList,
      @NonNull TextView commentText, @NonNull TextView dateText, @NonNull HintLayout emptyHint,
      @NonNull ShapeTextView followButton, @NonNull ShapeLinearLayout shapeLayout,
      @NonNull TextView tagText, @NonNull TextView titleText, @NonNull TextView timeText,
      @NonNull RecyclerView imageList, @NonNull RoundCornerImageView roundImage,
      @NonNull NiceRatingBar ratingBar, @NonNull MyJzvdStd player,
      @NonNull JzvdStd videoPlayer, @NonNull LinearLayout infoLayout, @NonNull TextView likeText,
      @NonNull TextView priceText, @NonNull TextView replyText, @NonNull TextView scoreText,
      @NonNull ShapeTextView shareButton, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.bottomLayout = bottomLayout;
    this.buyButton = buyButton;
    this.contentLayout = contentLayout;
    this.commentList = commentList;
    this.commentText = commentText;
    this.dateText = dateText;
    this.emptyHint = emptyHint;
    this.followButton = followButton;
    this.shapeLayout = shapeLayout;
    this.tagText = tagText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.imageList = imageList;
    this.roundImage = roundImage;
    this.ratingBar = ratingBar;
    this.player = player;
    this.videoPlayer = videoPlayer;
    this.infoLayout = infoLayout;
    this.likeText = likeText;
    this.priceText = priceText;
    this.replyText = replyText;
    this.scoreText = scoreText;
    this.shareButton = shareButton;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuastion1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuastion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step, so the
    // inflate call behaves the same whichever flag is given.
    View root = inflater.inflate(R.layout.fragment_quastion1, parent, false);
    // When true, parent must be non-null, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuastion1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before searching. When a search returns null and breaks out, id
    // names exactly that view for the message after the block.
    missingId: {
      // Searches run over the root's descendants. The order here, not the field order, decides
      // which missing view is reported first.
      id = R.id.author_text;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy_button;
      ShapeTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // emptyHint needs no lookup because it is the root cast to HintLayout, so this step cannot
      // trigger the missing-view path. A root of another type throws ClassCastException here.
      HintLayout emptyHint = (HintLayout) rootView;

      id = R.id.follow_button;
      ShapeTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // imageList and commentList are both RecyclerViews, told apart only by their ids image_list
      // and comment_list.
      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.round_image;
      RoundCornerImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Both video views must exist; a layout holding only one of player or video_player fails
      // here or at the next lookup.
      id = R.id.player;
      MyJzvdStd player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.video_player;
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.share_button;
      ShapeTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The root is cast again for rootView; this is the same object already cast for emptyHint.
      return new FragmentQuastion1Binding((HintLayout) rootView, authorText, bottomLayout,
          buyButton, contentLayout, commentList, commentText, dateText, emptyHint, followButton,
          shapeLayout, tagText, titleText, timeText, imageList, roundImage, ratingBar, player,
          videoPlayer, infoLayout, likeText, priceText, replyText, scoreText, shareButton,
          viewText);
    }
    // For example, if every view resolves except share_button, id is R.id.share_button here, and
    // the message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
