package com.dorvidor.mashinam.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Root is a HintLayout, and hintLayout2 is a separate field of the same type; the constructor
 * never checks that the two are different objects, so code that wants the root should use
 * getRoot().
 */
public final class ActivityQuestionBinding implements ViewBinding {
    @NonNull
    public final HintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final HintLayout hintLayout2;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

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

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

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

    @NonNull
    public final IconFontTextView iconFontTextView3;

    @NonNull
    public final ShapeTextView shapeTextView1;

    @NonNull
    public final IconFontTextView iconFontTextView4;

    @NonNull
    public final IconFontTextView iconFontTextView5;

    @NonNull
    public final ShapeTextView shapeTextView2;

    @NonNull
    public final ShapeTextView shapeTextView3;

    @NonNull
    public final ShapeTextView shapeTextView4;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Thirty-nine parameters whose order must match this list: eleven LinearLayouts, nine
     * TextViews, five IconFontTextViews and four ShapeTextViews, so a swap within one type still
     * compiles. AppCompatImageView extends ImageView, so it would also fit any ImageView slot. The
     * numbering is interleaved, with linearLayout10 between textView4 and textView5 and
     * linearLayout11 after textView6.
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
        // Only stores references: nothing here starts the Lottie animation, attaches a ViewPager2
        // adapter or sets a listener.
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
     * Narrows the return type to HintLayout so callers can reach HintLayout methods on the root
     * without a cast.
     */
    @NonNull
    @Override
    public HintLayout getRoot() {
        return rootView;
    }

}
