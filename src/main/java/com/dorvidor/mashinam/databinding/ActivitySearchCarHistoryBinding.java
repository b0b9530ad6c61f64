package com.dorvidor.mashinam.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds final references to a checkbox, an image, an EditText and eleven TextViews under a
 * LinearLayout root.
 */
public final class ActivitySearchCarHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final IconFontTextView iconFontTextView1;

    @NonNull
    public final RoundCornerImageView roundCornerImageView;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout1;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout3;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final IconFontTextView iconFontTextView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ShapeTextView shapeTextView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    /**
     * Twenty-five parameters in a fixed order: eleven TextViews, four LinearLayouts, three
     * ShapeLinearLayouts and two IconFontTextViews, where a same-type swap compiles silently. The
     * numbering is interleaved, with linearLayout3 and linearLayout4 after shapeLinearLayout1 and
     * iconFontTextView2 between textView1 and textView2.
     */
    private ActivitySearchCarHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox checkBox, @NonNull IconFontTextView iconFontTextView1,
            @NonNull RoundCornerImageView roundCornerImageView,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout1, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull ShapeLinearLayout shapeLinearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout3, @NonNull TextView textView1,
            @NonNull IconFontTextView iconFontTextView2, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull EditText editText,
            @NonNull ShapeTextView shapeTextView, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView textView10,
            @NonNull TextView textView11) {
        // No null checks; a null argument is stored and fails only when the field is used.
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconFontTextView1 = iconFontTextView1;
        this.roundCornerImageView = roundCornerImageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.shapeLinearLayout1 = shapeLinearLayout1;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shapeLinearLayout3 = shapeLinearLayout3;
        this.textView1 = textView1;
        this.iconFontTextView2 = iconFontTextView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.editText = editText;
        this.shapeTextView = shapeTextView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }

    /**
     * Narrows the return type to LinearLayout so the root needs no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
