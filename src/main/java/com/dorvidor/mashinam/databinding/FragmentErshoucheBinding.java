/*
 * Holds typed references to the views of the fragment_ershouche layout, whose root is a
 * HintLayout. It contains an app bar with a collapsing toolbar; header, filter, sort, bottom, tab,
 * price, content and footer rows; car, brand and series RecyclerViews; a SmartRefreshLayout; a
 * NestedScrollView; and several text views. The one-argument inflate calls the three-argument one,
 * which inflates the layout and passes its root to bind. bind looks up twenty-three children one
 * after another and builds the holder only when every lookup succeeds. emptyLayout is not a child
 * lookup: it is the root cast again, so it and rootLayout are one object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentErshoucheBinding implements ViewBinding {
    @NonNull
    public final HintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Refers to the root view, the same object as rootLayout. Calls made through either field act
     * on the same HintLayout.
     */
    @NonNull
    public final HintLayout emptyLayout;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final ShapeLinearLayout filterLayout;

    @NonNull
    public final ShapeLinearLayout sortLayout;

    /**
     * Filled from id car_list. In this layout it is a plain RecyclerView, while
     * FragmentQicheBinding binds the same id as a WrapRecyclerView. Each binding searches only its
     * own root.
     */
    @NonNull
    public final RecyclerView carList;

    @NonNull
    public final RecyclerView brandList;

    @NonNull
    public final RecyclerView seriesList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShapeLinearLayout bottomLayout;

    @NonNull
    public final IconFontTextView iconText;

    @NonNull
    public final TextView titleText;

    /**
     * A plain LinearLayout looked up by the id tabLayout. FragmentHomeBinding binds the same id as
     * a Material TabLayout, so the type depends on the layout each binding reads.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView mileageText;

    @NonNull
    public final ShapeTextView submitButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    /**
     * A separate view from priceText: this one comes from price_layout and priceText comes from
     * price_text.
     */
    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Private, so instances come only from bind. Many neighbouring parameters share a type: five
     * LinearLayouts, five TextViews and three ShapeLinearLayouts. Swapping two of them in the call
     * from bind would still compile but would bind the wrong view to a field.
     */
    private FragmentErshoucheBinding(@NonNull HintLayout rootLayout, @NonNull AppBarLayout appBarLayout,
                                     @NonNull CollapsingToolbarLayout collapsingToolbar,
                                     @NonNull LinearLayout headerLayout, @NonNull HintLayout emptyLayout,
                                     @NonNull AppCompatImageView backImage,
                                     @NonNull ShapeLinearLayout filterLayout,
                                     @NonNull ShapeLinearLayout sortLayout, @NonNull RecyclerView carList,
                                     @NonNull RecyclerView brandList, @NonNull RecyclerView seriesList,
                                     @NonNull SmartRefreshLayout refreshLayout,
                                     @NonNull ShapeLinearLayout bottomLayout,
                                     @NonNull IconFontTextView iconText, @NonNull TextView titleText,
                                     @NonNull LinearLayout tabLayout, @NonNull TextView priceText,
                                     @NonNull TextView mileageText, @NonNull ShapeTextView submitButton,
                                     @NonNull TextView countText, @NonNull TextView dateText,
                                     @NonNull LinearLayout priceLayout, @NonNull NestedScrollView scrollView,
                                     @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.backImage = backImage;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.carList = carList;
        this.brandList = brandList;
        this.seriesList = seriesList;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.iconText = iconText;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.priceText = priceText;
        this.mileageText = mileageText;
        this.submitButton = submitButton;
        this.countText = countText;
        this.dateText = dateText;
        this.priceLayout = priceLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public HintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentErshoucheBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErshoucheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the fragment's own root rather than parent.
        // parent, when present, only provides layout params.
        View root = inflater.inflate(R.layout.fragment_ershouche, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. parent must then be non-null, even though it
            // is marked @Nullable, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentErshoucheBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching. The first null result breaks out of this block,
        // skips the return, and lets the throw below report that id. For example, with no
        // sort_layout in the layout, the six lookups before it succeed, id ends as
        // R.id.sort_layout, and car_list onward is never searched.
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

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The cast sits after the first three lookups. With a root that is not a HintLayout, a
            // missing app_bar_layout, collapsing_toolbar or header_layout is reported as a missing
            // view. Otherwise this line throws ClassCastException.
            HintLayout emptyLayout = (HintLayout) rootView;

            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.filter_layout;
            ShapeLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.sort_layout;
            ShapeLinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortLayout == null) {
                break missingId;
            }

            id = R.id.car_list;
            RecyclerView carList = ViewBindings.findChildViewById(rootView, id);
            if (carList == null) {
                break missingId;
            }

            id = R.id.brand_list;
            RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
            if (brandList == null) {
                break missingId;
            }

            id = R.id.series_list;
            RecyclerView seriesList = ViewBindings.findChildViewById(rootView, id);
            if (seriesList == null) {
                break missingId;
            }

            // findChildViewById searches only under rootView. A view with this id in another
            // layout of the package is never picked up here.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ShapeLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.icon_text;
            IconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.mileage_text;
            TextView mileageText = ViewBindings.findChildViewById(rootView, id);
            if (mileageText == null) {
                break missingId;
            }

            id = R.id.submit_button;
            ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            // Typed as NestedScrollView. A view with id scrollView of a different class makes this
            // assignment throw ClassCastException instead of breaking out.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the order of the lookups
            // above. emptyLayout is the root cast a second time, so the first and fifth arguments
            // are the same view.
            return new FragmentErshoucheBinding((HintLayout) rootView, appBarLayout,
                    collapsingToolbar, headerLayout, emptyLayout, backImage, filterLayout,
                    sortLayout, carList, brandList, seriesList, refreshLayout, bottomLayout,
                    iconText, titleText, tabLayout, priceText, mileageText, submitButton, countText,
                    dateText, priceLayout, scrollView, contentLayout, footerLayout);
        }
        // Builds the message from the one id left in id, so only the first missing view is named,
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
