/*
 * Binds layout activity_question to final fields: its HintLayout root plus 37 descendants looked
 * up by id, among them image views, icon-font text views, shape text views, a LottieAnimationView
 * and a ViewPager2. inflate inflates the layout and forwards the root to bind. bind runs the
 * lookups in a fixed order and calls the private constructor only when none comes back null.
 * Between the first and second lookup it also casts the root to HintLayout and keeps it as
 * hintLayout2. A missing id aborts the chain with a NullPointerException naming it, and a root of
 * the wrong type aborts it with a ClassCastException.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Each instance is tied to one inflated tree; binding a second tree needs a second bind call.
 */
public final class ActivityQuestionBinding implements ViewBinding {
    /**
     * The same object as hintLayout2; both come from the view given to bind.
     */
    @NonNull
    public final HintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout1;

    /**
     * Not a child view: bind fills it by casting the root itself, so hintLayout2 == rootView
     * always holds.
     */
    @NonNull
    public final HintLayout hintLayout2;

    /**
     * Declared as plain View, so the element under id view can be any view class, and this lookup
     * can fail only by being absent.
     */
    @NonNull
    public final View view;

    /**
     * Field names do not follow the ids: imageView1, imageView2 and imageView3 hold iv_all,
     * iv_collect and iv_time, while iv_yuedu goes to lottieAnimationView.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final IconFontTextView iconFontTextView1;

    @NonNull
    public final IconFontTextView iconFontTextView2;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * linearLayout2 to linearLayout5 come from line_2, line_4, line_6 and line_7, linearLayout6
     * from line_bottom_bar and linearLayout1 from box_cuo_title. Only linearLayout7 to
     * linearLayout11 match ids of the same number.
     */
    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    /**
     * shapeLinearLayout is filled from line_tab_bar.
     */
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

    /**
     * textView1 to textView4 hold tv_all, tv_collect, tv_cuo and tv_cuo_title; textView5 and
     * textView6 hold tv_dui and tv_dui_title.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final LinearLayout linearLayout11;

    /**
     * iconFontTextView3, 4 and 5 hold tv_finish, tv_flag and tv_setting, whereas iconFontTextView1
     * and 2 come from icon_font_text_view1 and icon_font_text_view2.
     */
    @NonNull
    public final IconFontTextView iconFontTextView3;

    @NonNull
    public final ShapeTextView shapeTextView1;

    @NonNull
    public final IconFontTextView iconFontTextView4;

    @NonNull
    public final IconFontTextView iconFontTextView5;

    /**
     * shapeTextView2 to shapeTextView4 hold tv_tab1 to tv_tab3, one number behind their field
     * names; shapeTextView1 alone comes from shape_text_view1.
     */
    @NonNull
    public final ShapeTextView shapeTextView2;

    @NonNull
    public final ShapeTextView shapeTextView3;

    @NonNull
    public final ShapeTextView shapeTextView4;

    /**
     * textView7, textView8 and textView9 hold tv_tijiao, tv_time and tv_yuedu. tv_time and
     * tv_yuedu are ids distinct from iv_time and iv_yuedu, which go to imageView3 and
     * lottieAnimationView.
     */
    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Filled from vp_main_pager, the last lookup in bind.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Thirty-nine parameters in the order bind passes them. With eleven LinearLayouts and nine
     * TextViews among them, reordering in either place would still compile and cross fields
     * silently.
     */
    private ActivityQuestionBinding(@NonNull HintLayout rootView,
            @NonNull LinearLayout linearLayout1, @NonNull HintLayout hintLayout2,
            @NonNull View view, @NonNull ImageView imageView1,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull IconFontTextView iconFontTextView1,
            @NonNull IconFontTextView iconFontTextView2, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull LottieAnimationView lottieAnimationView,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
            @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
            @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
            @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull LinearLayout linearLayout10, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull LinearLayout linearLayout11,
            @NonNull IconFontTextView iconFontTextView3,
            @NonNull ShapeTextView shapeTextView1, @NonNull IconFontTextView iconFontTextView4,
            @NonNull IconFontTextView iconFontTextView5,
            @NonNull ShapeTextView shapeTextView2, @NonNull ShapeTextView shapeTextView3,
            @NonNull ShapeTextView shapeTextView4, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.linearLayout1 = linearLayout1;
        this.hintLayout2 = hintLayout2;
        this.view = view;
        this.imageView1 = imageView1;
        this.appCompatImageView = appCompatImageView;
        this.iconFontTextView1 = iconFontTextView1;
        this.iconFontTextView2 = iconFontTextView2;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.lottieAnimationView = lottieAnimationView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.shapeLinearLayout = shapeLinearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.linearLayout10 = linearLayout10;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linearLayout11 = linearLayout11;
        this.iconFontTextView3 = iconFontTextView3;
        this.shapeTextView1 = shapeTextView1;
        this.iconFontTextView4 = iconFontTextView4;
        this.iconFontTextView5 = iconFontTextView5;
        this.shapeTextView2 = shapeTextView2;
        this.shapeTextView3 = shapeTextView3;
        this.shapeTextView4 = shapeTextView4;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.viewPager2 = viewPager2;
    }

    /**
     * Returns the root typed as HintLayout; it is the same object as hintLayout2.
     */
    @NonNull
    @Override
    public HintLayout getRoot() {
        return rootView;
    }

    /**
     * No container: the inflater has no parent to turn the root's layout_ attributes into
     * LayoutParams, so the root carries none until it is added to a container.
     */
    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view at the HintLayout root that bind casts. With
        // true the inflater would return parent, and bind would search and cast that instead.
        View root = inflater.inflate(R.layout.activity_question, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Break-out point for every failed lookup. id is set before each search, so the error path
        // below knows which one failed.
        missingId: {
            id = R.id.box_cuo_title;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            // This cast sits after the box_cuo_title lookup. If box_cuo_title is missing, the
            // NullPointerException wins even for a root of the wrong type. Only with box_cuo_title
            // present does a non-HintLayout root throw ClassCastException here, before any later
            // id is checked.
            HintLayout hintLayout2 = (HintLayout) rootView;

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.iv_all;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            // app_compat_image_view must resolve to an AppCompatImageView or a subclass.
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.icon_font_text_view1;
            IconFontTextView iconFontTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (iconFontTextView1 == null) {
                break missingId;
            }

            id = R.id.icon_font_text_view2;
            IconFontTextView iconFontTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (iconFontTextView2 == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_time;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            // Despite the iv_ prefix, the element under iv_yuedu must be a LottieAnimationView or
            // subclass, or the assignment below throws ClassCastException.
            id = R.id.iv_yuedu;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.line_2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.line_4;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.line_6;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.line_7;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.line_bottom_bar;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.linear_layout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.linear_layout8;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.linear_layout9;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            // line_tab_bar must be a ShapeLinearLayout, while the line_ ids before it are plain
            // LinearLayouts.
            id = R.id.line_tab_bar;
            ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLinearLayout == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_cuo;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_cuo_title;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.linear_layout10;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.tv_dui;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_dui_title;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.linear_layout11;
            LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout11 == null) {
                break missingId;
            }

            // tv_finish must be an IconFontTextView, not a plain TextView, for this assignment to
            // succeed.
            id = R.id.tv_finish;
            IconFontTextView iconFontTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (iconFontTextView3 == null) {
                break missingId;
            }

            id = R.id.shape_text_view1;
            ShapeTextView shapeTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView1 == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            IconFontTextView iconFontTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (iconFontTextView4 == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            IconFontTextView iconFontTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (iconFontTextView5 == null) {
                break missingId;
            }

            // tv_tab1 to tv_tab3 are ShapeTextViews, unlike tv_finish, tv_flag and tv_setting,
            // which are IconFontTextViews.
            id = R.id.tv_tab1;
            ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView2 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView3 == null) {
                break missingId;
            }

            id = R.id.tv_tab3;
            ShapeTextView shapeTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView4 == null) {
                break missingId;
            }

            id = R.id.tv_tijiao;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv_yuedu;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // Example: if only vp_main_pager is missing, the 36 lookups before it succeed, id ends
            // as R.id.vp_main_pager, and the message names that id.
            id = R.id.vp_main_pager;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // rootView and hintLayout2 receive the same root here, one through a fresh cast and
            // one from the earlier cast.
            return new ActivityQuestionBinding((HintLayout) rootView, linearLayout1, hintLayout2,
                    view, imageView1, appCompatImageView, iconFontTextView1, iconFontTextView2,
                    imageView2, imageView3, lottieAnimationView, linearLayout2, linearLayout3,
                    linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8,
                    linearLayout9, shapeLinearLayout, textView1, textView2, textView3, textView4,
                    linearLayout10, textView5, textView6, linearLayout11, iconFontTextView3,
                    shapeTextView1, iconFontTextView4, iconFontTextView5, shapeTextView2,
                    shapeTextView3, shapeTextView4, textView7, textView8, textView9, viewPager2);
        }
        // Turns the recorded id into its package:type/entry name; only failure paths reach this
        // line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
