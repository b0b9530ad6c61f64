/*
 * Binds the fragment_ershouche_in_child_tab layout. Its HintLayout root holds an app bar and
 * collapsing toolbar, a header and filter row, a title, a WrapRecyclerView car list, a
 * QuickSideBarView, and two separate QuickSideBarTipsView instances. Both inflate methods finish
 * in bind, which looks up nine children in a fixed order and throws on the first one absent. The
 * bind local called rootLayout is the root cast to HintLayout and fills the emptyLayout field, so
 * emptyLayout and rootLayout hold one object.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentErshoucheInChildTabBinding implements ViewBinding {
    @NonNull
    public final HintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Set from the root view in bind, so it is the same object as rootLayout and as the value
     * getRoot returns.
     */
    @NonNull
    public final HintLayout emptyLayout;

    /**
     * One of two tips views the layout must provide. This one is found under side_bar_tips and
     * mQuickBarTipsView under m_quick_bar_tips_view. bind fails if either is missing.
     */
    @NonNull
    public final QuickSideBarTipsView sideBarTips;

    @NonNull
    public final QuickSideBarView sideBar;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ShapeLinearLayout filterLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WrapRecyclerView carList;

    @NonNull
    public final QuickSideBarTipsView mQuickBarTipsView;

    /**
     * Private and fed only by bind. The two QuickSideBarTipsView parameters and the two HintLayout
     * parameters can be swapped without a compile error, so argument order must match this list.
     */
    private FragmentErshoucheInChildTabBinding(@NonNull HintLayout rootLayout,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull HintLayout emptyLayout, @NonNull QuickSideBarTipsView sideBarTips,
            @NonNull QuickSideBarView sideBar, @NonNull LinearLayout headerLayout,
            @NonNull ShapeLinearLayout filterLayout, @NonNull TextView titleText,
            @NonNull WrapRecyclerView carList, @NonNull QuickSideBarTipsView mQuickBarTipsView) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyLayout = emptyLayout;
        this.sideBarTips = sideBarTips;
        this.sideBar = sideBar;
        this.headerLayout = headerLayout;
        this.filterLayout = filterLayout;
        this.titleText = titleText;
        this.carList = carList;
        this.mQuickBarTipsView = mQuickBarTipsView;
    }

    @NonNull
    public static FragmentErshoucheInChildTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated unattached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErshoucheInChildTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root itself because attach is false. Adding it to parent, when
        // asked, happens on the next lines, and a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_ershouche_in_child_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentErshoucheInChildTabBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id holding that view's id, and later ids are never
        // checked. For example, if side_bar is absent, app_bar_layout, collapsing_toolbar and
        // side_bar_tips are found first, then the throw names side_bar.
        missingId:
        {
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

            // Casts the root to HintLayout after app_bar_layout and collapsing_toolbar have been
            // found. A root of another type throws ClassCastException here rather than a
            // missing-view error.
            HintLayout rootLayout = (HintLayout) rootView;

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

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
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

            id = R.id.car_list;
            // The id car_list must refer to a WrapRecyclerView in this layout, because the
            // inferred type makes a different class fail with ClassCastException at this
            // assignment.
            WrapRecyclerView carList = ViewBindings.findChildViewById(rootView, id);
            if (carList == null) {
                break missingId;
            }

            id = R.id.m_quick_bar_tips_view;
            QuickSideBarTipsView mQuickBarTipsView = ViewBindings.findChildViewById(rootView, id);
            if (mQuickBarTipsView == null) {
                break missingId;
            }

            // The first argument casts rootView again for the rootLayout field, and the local
            // rootLayout fills the fourth parameter, emptyLayout.
            return new FragmentErshoucheInChildTabBinding((HintLayout) rootView, appBarLayout,
                    collapsingToolbar, rootLayout, sideBarTips, sideBar, headerLayout, filterLayout,
                    titleText, carList, mQuickBarTipsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as emptyLayout, because bind passes the root view for both.
     */
    @Override
    @NonNull
    public HintLayout getRoot() {
        return rootLayout;
    }

}
