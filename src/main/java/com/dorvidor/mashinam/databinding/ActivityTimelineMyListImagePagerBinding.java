/*
 * Gives typed access to the views of the activity_timeline_my_list_image_pager layout, whose root
 * is a FrameLayout. inflate produces the tree and bind resolves each required child by ID in
 * order, stopping at the first absent one and throwing a NullPointerException with its resource
 * name. When all are found, the private constructor stores them in final fields. pagerFrame and
 * rootView hold the same root object.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;

public final class ActivityTimelineMyListImagePagerBinding implements ViewBinding {
  /**
   * Root of the tree; pagerFrame holds the same object, so changes through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView indexText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout pagerFrame;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View bottomView;

  /**
   * Parameter order differs from the lookup order in bind. Several parameters share
   * AppCompatTextView or FrameLayout types, so the compiler would not catch two of them being
   * swapped.
   */
  private ActivityTimelineMyListImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView counterText,
      @NonNull AppCompatTextView descText, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView indexText, @NonNull AppCompatTextView timeText,
      @NonNull TextView titleText, @NonNull FrameLayout pagerFrame, @NonNull FrameLayout titleFrame,
      @NonNull ViewPager2 viewPager, @NonNull TextView likeTv, @NonNull FrameLayout overlayFrame,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.counterText = counterText;
    this.descText = descText;
    this.imageView = imageView;
    this.indexText = indexText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.pagerFrame = pagerFrame;
    this.titleFrame = titleFrame;
    this.viewPager = viewPager;
    this.likeTv = likeTv;
    this.overlayFrame = overlayFrame;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineMyListImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineMyListImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs.
    // Adding the root to parent happens after inflation, only when requested.
    View root = inflater.inflate(R.layout.activity_timeline_my_list_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineMyListImagePagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Before each lookup id is set to the ID being sought, so a break leaves it naming the missing
    // view. For example, if constraintLayout and imageView are found but counterText is not, the
    // message reports the ID tried for counterText.
    missingId: {
      id = 2131361957;
      // findChildViewById searches below rootView, never rootView itself, and returns the first
      // match in child order. A match of another type fails with ClassCastException at this
      // assignment.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131361965;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362053;
      AppCompatTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = 2131362068;
      // Same ID literal as nameText in ActivityTimelineMyListDetailBinding, held here as descText.
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = 2131362107;
      AppCompatTextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = 2131362352;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root, taken by cast because it cannot be found among its own children. A root that is
      // not a FrameLayout throws ClassCastException.
      FrameLayout pagerFrame = (FrameLayout) rootView;

      id = 2131363581;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363582;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      id = 2131363721;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Looked up with the app's R class, which is imported directly in this file.
      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.overlay_frame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast once more for the
      // rootView parameter.
      return new ActivityTimelineMyListImagePagerBinding((FrameLayout) rootView, constraintLayout,
          counterText, descText, imageView, indexText, timeText, titleText, pagerFrame, titleFrame,
          viewPager, likeTv, overlayFrame, bottomView);
    }
    // getResourceName expands the failing ID into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
