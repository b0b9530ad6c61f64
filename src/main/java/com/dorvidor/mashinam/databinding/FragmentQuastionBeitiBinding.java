package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * Seven child views under a ShapeLinearLayout root. All fields are final, so a binding never
 * points at a different view after construction.
 */
public final class FragmentQuastionBeitiBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final RoundCornerImageView coverImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * contentText and titleText are both TextView, so the compiler will not flag them if they are
   * passed in swapped positions.
   */
  private FragmentQuastionBeitiBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView actionButton, @NonNull RoundCornerImageView coverImage,
      @NonNull TextView contentText,
      @NonNull RecyclerView listView, @NonNull NiceRatingBar ratingBar,
      @NonNull TextView titleText, @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.contentText = contentText;
    this.listView = listView;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
