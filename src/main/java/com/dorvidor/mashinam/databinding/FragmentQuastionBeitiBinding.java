/*
 * Binds the fragment_quastion_beiti layout, a ShapeLinearLayout root holding a button, an image,
 * two text views, a list, a rating bar and a video player. inflate builds the tree and bind looks
 * up the seven children one after another. bind builds the holder only when all seven are present,
 * and otherwise throws with the name of the first missing id.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

public final class FragmentQuastionBeitiBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView actionButton;

  /**
   * Looked up under R.id.iv_top_img; the field name does not follow the id.
   */
  @NonNull
  public final RoundCornerImageView coverImage;

  @NonNull
  public final TextView contentText;

  /**
   * Looked up under R.id.recyclerView rather than an id matching the field name.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NiceRatingBar ratingBar;

  /**
   * Found under R.id.tv_quastion, so searching the layout for a title_text id will not locate it.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final JzvdStd videoPlayer;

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

  @NonNull
  public static FragmentQuastionBeitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuastionBeitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step that runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quastion_beiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuastionBeitiBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is action_button, iv_top_img, content_text, recyclerView, ratingBar,
    // tv_quastion, video_player. When several views are absent, the earliest in this order is
    // reported.
    missingId: {
      id = R.id.action_button;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      RoundCornerImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_quastion;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_player;
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast requires a ShapeLinearLayout and runs only after all seven lookups pass.
      return new FragmentQuastionBeitiBinding((ShapeLinearLayout) rootView, actionButton,
          coverImage, contentText, listView, ratingBar, titleText, videoPlayer);
    }
    // Example: with content_text absent, the first two lookups succeed, the third breaks out, and
    // id holds R.id.content_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
