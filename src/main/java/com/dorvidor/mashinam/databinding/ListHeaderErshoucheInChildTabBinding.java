/*
 * Wraps one inflated header layout whose root is a LinearLayout and keeps final references to
 * fifteen descendant views found by ID. Callers either use inflate, which inflates the layout
 * resource and hands the new root to bind, or call bind directly on a root they already inflated.
 * bind looks up each view in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names its resource. Only when all fifteen are found does it call the
 * private constructor. The fields never change afterwards, so a binding stays tied to that one
 * view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ListHeaderErshoucheInChildTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored as the LinearLayout that bind cast from the view it
   * received; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutFirst;

  @NonNull
  public final LinearLayout bottomLayoutSecond;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final RecyclerView recyclerViewThird;

  @NonNull
  public final ShapeLinearLayout shapeLayoutFirst;

  @NonNull
  public final ShapeLinearLayout shapeLayoutSecond;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  @NonNull
  public final LinearLayout mRecommendView;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null. The parameter order differs from the field order, and many parameters share a
   * type (RecyclerView, LinearLayout, TextView), so a swapped argument would still compile and tie
   * a field to the wrong view.
   */
  private ListHeaderErshoucheInChildTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView headerImage, @NonNull ShapeLinearLayout shapeLayoutFirst,
      @NonNull ShapeLinearLayout shapeLayoutSecond, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerViewFirst, @NonNull RecyclerView recyclerViewSecond,
      @NonNull RecyclerView recyclerViewThird, @NonNull TextView textPrimary,
      @NonNull TextView textSecondary, @NonNull TextView textTertiary,
      @NonNull LinearLayout bottomLayoutFirst, @NonNull LinearLayout bottomLayoutSecond,
      @NonNull LinearLayout mRecommendView, @NonNull RecyclerView brandRecyclerView,
      @NonNull RecyclerView priceRecyclerView) {
    this.rootView = rootView;
    this.bottomLayoutFirst = bottomLayoutFirst;
    this.bottomLayoutSecond = bottomLayoutSecond;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.shapeLayoutFirst = shapeLayoutFirst;
    this.shapeLayoutSecond = shapeLayoutSecond;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.mRecommendView = mRecommendView;
    this.brandRecyclerView = brandRecyclerView;
    this.priceRecyclerView = priceRecyclerView;
  }

  /**
   * Returns the root held since construction; repeated calls give the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListHeaderErshoucheInChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderErshoucheInChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent's type without adding the view. Attaching is done below, so bind always receives the
    // layout's own root and never the parent that an attaching inflate would return.
    View root = inflater.inflate(2131558745, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a missing descendant raises NullPointerException, and a root that is not a
   * LinearLayout raises ClassCastException at the final cast.
   */
  @NonNull
  public static ListHeaderErshoucheInChildTabBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so that a missing view can be named.
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id at the
    // first view not found. For example, if headerImage resolves but shapeLayoutFirst does not, id
    // is 2131362596 when the break runs, and the later thirteen lookups are never tried.
    missingId: {
      id = 2131362503;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131362596;
      ShapeLinearLayout shapeLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayoutFirst == null) {
        break missingId;
      }

      id = 2131362597;
      ShapeLinearLayout shapeLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayoutSecond == null) {
        break missingId;
      }

      id = 2131362627;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362630;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = 2131362633;
      RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = 2131362634;
      RecyclerView recyclerViewThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThird == null) {
        break missingId;
      }

      id = 2131362872;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = 2131362873;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = 2131362942;
      TextView textTertiary = ViewBindings.findChildViewById(rootView, id);
      if (textTertiary == null) {
        break missingId;
      }

      id = 2131363590;
      LinearLayout bottomLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutFirst == null) {
        break missingId;
      }

      id = 2131363591;
      LinearLayout bottomLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutSecond == null) {
        break missingId;
      }

      // The last three views are found through R.id constants, not literals, but they are just as
      // required, and a miss breaks out the same way with id set to that constant.
      id = R.id.m_recommend_view;
      LinearLayout mRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendView == null) {
        break missingId;
      }

      id = R.id.brand_recycler_view;
      RecyclerView brandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRecyclerView == null) {
        break missingId;
      }

      id = R.id.price_recycler_view;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast requires the layout's root
      // to be a LinearLayout.
      return new ListHeaderErshoucheInChildTabBinding((LinearLayout) rootView, headerImage,
          shapeLayoutFirst, shapeLayoutSecond, contentLayout, recyclerViewFirst, recyclerViewSecond,
          recyclerViewThird, textPrimary, textSecondary, textTertiary, bottomLayoutFirst,
          bottomLayoutSecond, mRecommendView, brandRecyclerView, priceRecyclerView);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its full
    // resource name for the message, and it throws Resources.NotFoundException itself if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
