/*
 * Binds the fragment_home layout. A LinearLayout root holds an AppBarLayout with an
 * XCollapsingToolbarLayout, a HintLayout, a content LinearLayout, a SmartRefreshLayout, a search
 * row, a Material TabLayout, two IconFontTextViews, a TextView and a ViewPager2. The inflate
 * methods pass the inflated root to bind, which looks up eleven children in order and builds the
 * holder only if all are found. Several fields are named differently from their ids, so the id
 * used in bind, not the field name, decides which view a field holds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbar;

    /**
     * Looked up by id hl_home_hint. Here it is a child of the root, not the root itself as in some
     * other bindings of this package.
     */
    @NonNull
    public final HintLayout emptyLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Looked up by id rl_home_refresh.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShapeLinearLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final IconFontTextView leftIcon;

    @NonNull
    public final IconFontTextView rightIcon;

    /**
     * Looked up by id tv_home_search, so this field holds the view with that id.
     */
    @NonNull
    public final TextView cityText;

    /**
     * Required like the other children. A layout without a ViewPager2 under id pager makes bind
     * throw.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Private, with instances built only in bind. The two IconFontTextView parameters sit side by
     * side, so swapping them compiles but would bind leftIcon and rightIcon the wrong way round.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootLayout, @NonNull AppBarLayout appBarLayout,
                                @NonNull XCollapsingToolbarLayout collapsingToolbar,
                                @NonNull HintLayout emptyLayout, @NonNull LinearLayout contentLayout,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull ShapeLinearLayout searchLayout,
                                @NonNull TabLayout tabLayout, @NonNull IconFontTextView leftIcon,
                                @NonNull IconFontTextView rightIcon, @NonNull TextView cityText,
                                @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cityText = cityText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until the
        // caller adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so inflate returns the fragment root. The next
        // lines attach it only on request, and they need a non-null parent to do so.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves the failing id in place for
        // the message. For example, if tabLayout is absent, the first six lookups succeed, id
        // becomes R.id.tabLayout, and left_icon onward is never checked.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            // The assignment fixes the expected class. A view under collapsing_toolbar that is not
            // an XCollapsingToolbarLayout throws ClassCastException here rather than reaching the
            // missing-view message.
            XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.hl_home_hint;
            HintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rl_home_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_layout;
            ShapeLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // The view under id tabLayout in fragment_home must be a Material TabLayout, because
            // that is the type assigned here. FragmentErshoucheBinding reads the same id as a
            // LinearLayout.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.left_icon;
            IconFontTextView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            IconFontTextView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.tv_home_search;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eleven lookups pass. A root of
            // another type throws ClassCastException at this point.
            return new FragmentHomeBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar,
                    emptyLayout, contentLayout, refreshLayout, searchLayout, tabLayout, leftIcon,
                    rightIcon, cityText, pager);
        }
        // Only reached through a break, so id always holds the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
