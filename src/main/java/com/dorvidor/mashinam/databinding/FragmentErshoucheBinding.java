package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Bindings for the used-car screen. The root and emptyLayout are separate HintLayout fields, so a
 * hint shown on one does not appear on the other unless both refer to the same view.
 */
public final class FragmentErshoucheBinding implements ViewBinding {
    @NonNull
    public final HintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final HintLayout emptyLayout;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final ShapeLinearLayout filterLayout;

    @NonNull
    public final ShapeLinearLayout sortLayout;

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

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Argument order must match the field order exactly. Many parameters share a type (TextView,
     * LinearLayout, RecyclerView, ShapeLinearLayout). For example, swapping priceText and
     * mileageText compiles but binds each field to the other view.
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

    /**
     * Returns the HintLayout root. That is the view to attach as this screen's content.
     */
    @Override
    @NonNull
    public HintLayout getRoot() {
        return rootLayout;
    }

}
