/*
 * Declares the data-binding class for R.layout.activity_user_detail: it holds twenty-five view
 * fields and delegates inflating and binding to ViewDataBinding's static helpers. Each inflate
 * overload ends in inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads differ only in whether the caller passes a binding component
 * or takes the default from DataBindingUtil. The constructor hands the component, root and local
 * field count to the superclass, then stores the views it receives, which arrive already resolved,
 * since no view lookup happens in this class.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Abstract, so instances come from a subclass, which supplies the resolved views to the
 * constructor.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ShapeLinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final IconFontTextView backIcon;

    @NonNull
    public final IconFontTextView shareIcon;

    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ShapeLinearLayout footerLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final IconFontTextView editIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NumberTextView followCount;

    @NonNull
    public final NumberTextView fansCount;

    @NonNull
    public final NumberTextView likeCount;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final NumberTextView videoCount;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views are
     * stored as given, with no null checks.
     */
    public ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ShapeLinearLayout headerLayout, LinearLayout contentLayout, HintLayout hintLayout, IconFontTextView backIcon, IconFontTextView shareIcon, XCollapsingToolbarLayout collapsingToolbar, ImageView avatarImage, ShapeLinearLayout footerLayout,
                                     LinearLayout leftLayout, LinearLayout rightLayout, TabLayout tabLayout, RelativeLayout relativeLayout, IconFontTextView editIcon, TextView nameText, ViewPager2 viewPager, LinearLayout statsLayout, LinearLayout actionLayout, Toolbar toolbar, NumberTextView followCount, NumberTextView fansCount, NumberTextView likeCount, TextView descText, TextView locationText, NumberTextView videoCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.hintLayout = hintLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.collapsingToolbar = collapsingToolbar;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabLayout = tabLayout;
        this.relativeLayout = relativeLayout;
        this.editIcon = editIcon;
        this.nameText = nameText;
        this.viewPager = viewPager;
        this.statsLayout = statsLayout;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.followCount = followCount;
        this.fansCount = fansCount;
        this.likeCount = likeCount;
        this.descText = descText;
        this.locationText = locationText;
        this.videoCount = videoCount;
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_user_detail under root and binds it; the
        // explicit type argument fixes the return type without a cast.
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is neither attached nor given a parent's
        // layout params.
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
    }

    public static ActivityUserDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind works from this layout id; the result is cast because that method
        // returns the general binding type.
        return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
    }
}
