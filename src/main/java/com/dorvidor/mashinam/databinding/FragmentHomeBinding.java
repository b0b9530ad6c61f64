package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root is a LinearLayout and hints live in a separate emptyLayout. Code that needs the hint
 * view must use that field, not getRoot().
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final HintLayout emptyLayout;

    @NonNull
    public final LinearLayout contentLayout;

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

    @NonNull
    public final TextView cityText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * leftIcon and rightIcon are both IconFontTextView, so swapping those two arguments compiles
     * but mirrors the icons. collapsingToolbar must be the XCollapsingToolbarLayout subtype.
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


}
