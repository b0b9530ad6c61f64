package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Binding for a detail layout with a LinearLayout root. All 24 child references are required,
 * final and set once.
 */
public final class ActivityXinWenDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final IconFontTextView backIcon;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final LinearLayout sectionLayoutA;

  @NonNull
  public final LinearLayout sectionLayoutB;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final LinearLayout sectionLayoutC;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sectionLayoutD;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final IconFontTextView shareIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final TextView reportText;

  /**
   * Takes 25 views in a fixed positional order. Many share a type: nine TextViews and eight
   * LinearLayouts counting the root. Swapped arguments therefore still compile and silently bind
   * the wrong view.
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
    // Returns the outer LinearLayout, not scrollView, so scrolling is handled by a child of the
    // root.
    return rootView;
  }
}
