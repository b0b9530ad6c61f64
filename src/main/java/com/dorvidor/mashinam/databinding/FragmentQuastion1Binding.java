package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.MyJzvdStd;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * Holds twenty-five child views under a HintLayout root. Two pairs are easy to confuse: emptyHint
 * is a second HintLayout besides rootView, and player (MyJzvdStd) sits beside videoPlayer
 * (JzvdStd).
 */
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
   * Typed as MyJzvdStd and kept apart from videoPlayer; nothing here ties the two fields to one
   * view.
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
}
