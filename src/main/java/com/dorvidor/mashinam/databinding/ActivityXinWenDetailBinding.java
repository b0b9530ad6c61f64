/*
 * Holds references to the 24 child views of a layout rooted in a LinearLayout: seven
 * LinearLayouts, a ShapeLinearLayout, a NestedScrollView, two RecyclerViews, a HintLayout, two
 * IconFontTextViews, an ImageView and nine TextViews. inflate builds the tree from
 * R.layout.activity_xin_wen_detail and passes it to bind, and bind also accepts a tree the caller
 * inflated. bind resolves every child by R.id in a fixed order and throws naming the first absent
 * id, so a returned holder has all 25 fields non-null. Several field names differ from the ids
 * they are bound to, so the id used in bind is the reliable guide to which view a field holds.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityXinWenDetailBinding implements ViewBinding {
  /**
   * The tree handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.lny_news.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Filled from R.id.shape_layout.
   */
  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from R.id.mCommentRecyclerView.
   */
  @NonNull
  public final RecyclerView commentList;

  /**
   * Filled from R.id.mCommentSizeBox.
   */
  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Filled from R.id.back_icon.
   */
  @NonNull
  public final IconFontTextView backIcon;

  @NonNull
  public final HintLayout hintLayout;

  /**
   * Filled from R.id.mRecommendBox.
   */
  @NonNull
  public final LinearLayout sectionLayoutA;

  /**
   * Filled from R.id.section_layout_b.
   */
  @NonNull
  public final LinearLayout sectionLayoutB;

  /**
   * Filled from R.id.mRecommendRecyclerView.
   */
  @NonNull
  public final RecyclerView relatedList;

  /**
   * Filled from R.id.section_layout_c.
   */
  @NonNull
  public final LinearLayout sectionLayoutC;

  /**
   * Filled from R.id.mScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from R.id.section_layout_d.
   */
  @NonNull
  public final LinearLayout sectionLayoutD;

  /**
   * Filled from R.id.mTvCategory, not from R.id.mTvTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from R.id.mTvCollectCount.
   */
  @NonNull
  public final TextView sourceText;

  /**
   * Filled from R.id.mTvCollectImg.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from R.id.mTvCommentCount.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Filled from R.id.mTvCommentSize.
   */
  @NonNull
  public final TextView viewCountText;

  /**
   * Filled from R.id.share_icon.
   */
  @NonNull
  public final IconFontTextView shareIcon;

  /**
   * Filled from R.id.mTvLikeCount.
   */
  @NonNull
  public final TextView likeText;

  /**
   * Filled from R.id.mTvSearchContent.
   */
  @NonNull
  public final TextView shareText;

  /**
   * Filled from R.id.mTvShareCount.
   */
  @NonNull
  public final TextView commentText;

  /**
   * Filled from R.id.mTvTime.
   */
  @NonNull
  public final TextView favoriteText;

  /**
   * Filled from R.id.mTvTitle.
   */
  @NonNull
  public final TextView reportText;

  /**
   * Private; it takes the root plus the 24 looked-up children in the same order bind finds them,
   * and only stores them.
   */
  private ActivityXinWenDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ShapeLinearLayout shapeLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView commentList,
      @NonNull LinearLayout footerLayout, @NonNull IconFontTextView backIcon,
      @NonNull HintLayout hintLayout, @NonNull LinearLayout sectionLayoutA,
      @NonNull LinearLayout sectionLayoutB, @NonNull RecyclerView relatedList,
      @NonNull LinearLayout sectionLayoutC, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout sectionLayoutD, @NonNull TextView titleText,
      @NonNull TextView sourceText, @NonNull ImageView imageView, @NonNull TextView dateText,
      @NonNull TextView viewCountText, @NonNull IconFontTextView shareIcon,
      @NonNull TextView likeText, @NonNull TextView shareText, @NonNull TextView commentText,
      @NonNull TextView favoriteText, @NonNull TextView reportText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.shapeLayout = shapeLayout;
    this.contentLayout = contentLayout;
    this.commentList = commentList;
    this.footerLayout = footerLayout;
    this.backIcon = backIcon;
    this.hintLayout = hintLayout;
    this.sectionLayoutA = sectionLayoutA;
    this.sectionLayoutB = sectionLayoutB;
    this.relatedList = relatedList;
    this.sectionLayoutC = sectionLayoutC;
    this.scrollView = scrollView;
    this.sectionLayoutD = sectionLayoutD;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.imageView = imageView;
    this.dateText = dateText;
    this.viewCountText = viewCountText;
    this.shareIcon = shareIcon;
    this.likeText = likeText;
    this.shareText = shareText;
    this.commentText = commentText;
    this.favoriteText = favoriteText;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXinWenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinWenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than parent, and
    // bind works on that root.
    View root = inflater.inflate(R.layout.activity_xin_wen_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinWenDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; the id is recorded before each one, so a
      // break leaves it pointing at the view that was absent.
      id = R.id.lny_news;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mCommentRecyclerView;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.mCommentSizeBox;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.back_icon;
      IconFontTextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.mRecommendBox;
      LinearLayout sectionLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutA == null) {
        break missingId;
      }

      id = R.id.section_layout_b;
      LinearLayout sectionLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutB == null) {
        break missingId;
      }

      id = R.id.mRecommendRecyclerView;
      RecyclerView relatedList = ViewBindings.findChildViewById(rootView, id);
      if (relatedList == null) {
        break missingId;
      }

      id = R.id.section_layout_c;
      LinearLayout sectionLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutC == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_layout_d;
      LinearLayout sectionLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutD == null) {
        break missingId;
      }

      id = R.id.mTvCategory;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mTvCollectCount;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.mTvCollectImg;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mTvCommentCount;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.mTvCommentSize;
      TextView viewCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      id = R.id.share_icon;
      IconFontTextView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.mTvLikeCount;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.mTvSearchContent;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.mTvShareCount;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // The 25 arguments must stay in the constructor's order, since many share a type and a swap
      // would still compile; the root must be a LinearLayout, or the cast throws.
      return new ActivityXinWenDetailBinding((LinearLayout) rootView, headerLayout, shapeLayout,
          contentLayout, commentList, footerLayout, backIcon, hintLayout, sectionLayoutA,
          sectionLayoutB, relatedList, sectionLayoutC, scrollView, sectionLayoutD, titleText,
          sourceText, imageView, dateText, viewCountText, shareIcon, likeText, shareText,
          commentText, favoriteText, reportText);
    }
    // Reached only through a break; the failing id's resource name becomes the exception message,
    // so the error shows which of the 24 views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
