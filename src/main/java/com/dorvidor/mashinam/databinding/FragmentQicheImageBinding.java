/*
 * Binds the fragment_qiche_image layout. Its LinearLayout root holds an AppBarLayout with an
 * XCollapsingToolbarLayout, a top and a bottom RelativeLayout, a HintLayout, two RecyclerViews, a
 * SmartRefreshLayout and a title TextView. The inflate methods pass the inflated root to bind,
 * which looks up nine children in order. bind builds the holder only when each is found and
 * otherwise throws naming the first missing id.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQicheImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  /**
   * Found under id topLayout; bottomLayout comes from bottom_layout.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * A child found under empty_layout, separate from the LinearLayout root.
   */
  @NonNull
  public final HintLayout emptyLayout;

  /**
   * Typed as RelativeLayout here. FragmentErshoucheBinding reads the same id bottom_layout as a
   * ShapeLinearLayout, so each layout must supply the class its binding expects.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Filled from id second_list; imageList comes from image_list.
   */
  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private and fed only by bind. The two RelativeLayout parameters and the two RecyclerView
   * parameters can each be swapped without a compile error, so the call must keep this order.
   */
  private FragmentQicheImageBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull XCollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout topLayout, @NonNull HintLayout emptyLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView imageList,
      @NonNull RecyclerView secondList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.topLayout = topLayout;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.imageList = imageList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQicheImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root stays detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQicheImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attach is false. The addView below runs only on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_qiche_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQicheImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the failing id. For example, if topLayout is
    // missing, app_bar_layout and collapsing_toolbar are found first, then the message names
    // topLayout and the remaining six are skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Assigned as an XCollapsingToolbarLayout. A view under collapsing_toolbar of another class
      // throws ClassCastException here instead of breaking out.
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      HintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, and throws
      // ClassCastException if it is another type.
      return new FragmentQicheImageBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar,
          topLayout, emptyLayout, bottomLayout, imageList, secondList, refreshLayout, titleText);
    }
    // Builds the message from the package:id/name form of the one failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
