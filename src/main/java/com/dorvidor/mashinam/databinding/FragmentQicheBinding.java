/*
 * Binds the fragment_qiche layout. Its HintLayout root holds an app bar, a collapsing toolbar, a
 * WrapRecyclerView car list, a QuickSideBarView with a QuickSideBarTipsView, a filter row and a
 * title. The inflate methods hand the inflated root to bind, which looks up seven children in
 * order and throws naming the first missing one. emptyLayout is the root cast again rather than a
 * child, so it shares its object with rootLayout.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.QuickSideBarTipsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.WrapRecyclerView;

public final class FragmentQicheBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final WrapRecyclerView carList;

  /**
   * The root view itself, taken by a cast in bind, so it is the same object as rootLayout.
   */
  @NonNull
  public final HintLayout emptyLayout;

  /**
   * Found under side_bar_tips. It is required alongside sideBar, and bind fails if either id is
   * absent.
   */
  @NonNull
  public final QuickSideBarTipsView sideBarTips;

  @NonNull
  public final QuickSideBarView sideBar;

  @NonNull
  public final ShapeLinearLayout filterLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private and reached only from bind. carList is the fourth parameter and emptyLayout the fifth,
   * which differs from the order of the lookups. The call in bind must follow this list, not the
   * lookup order.
   */
  private FragmentQicheBinding(@NonNull HintLayout rootLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull WrapRecyclerView carList,
      @NonNull HintLayout emptyLayout, @NonNull QuickSideBarTipsView sideBarTips,
      @NonNull QuickSideBarView sideBar, @NonNull ShapeLinearLayout filterLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.carList = carList;
    this.emptyLayout = emptyLayout;
    this.sideBarTips = sideBarTips;
    this.sideBar = sideBar;
    this.filterLayout = filterLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQicheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root because attach is false. Attaching to parent, done below on
    // request, requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_qiche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQicheBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id set to the failing id. For example, if
    // filter_layout is absent, the five lookups before it succeed and the message names
    // filter_layout; title_text is never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.car_list;
      // Assigned as a WrapRecyclerView, so a plain RecyclerView under car_list in this layout
      // throws ClassCastException here. FragmentErshoucheBinding reads the same id as a
      // RecyclerView.
      WrapRecyclerView carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      // Cast after the first three lookups. A root of another type throws ClassCastException only
      // when app_bar_layout, collapsing_toolbar and car_list have all been found.
      HintLayout emptyLayout = (HintLayout) rootView;

      id = R.id.side_bar_tips;
      QuickSideBarTipsView sideBarTips = ViewBindings.findChildViewById(rootView, id);
      if (sideBarTips == null) {
        break missingId;
      }

      id = R.id.side_bar;
      QuickSideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      ShapeLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Together with emptyLayout, this passes the
      // same view twice.
      return new FragmentQicheBinding((HintLayout) rootView, appBarLayout, collapsingToolbar,
          carList, emptyLayout, sideBarTips, sideBar, filterLayout, titleText);
    }
    // Only the first missing id is reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
