package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.suke.widget.SwitchButton;

/**
 * Holds final references to a settings layout with one SwitchButton, six TextViews and several row
 * layouts under a LinearLayout root.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * The binding keeps no on/off value of its own; any toggle state lives only on switchButton
     * itself.
     */
    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ShapeTextView shapeTextView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Order matters: four LinearLayout and six TextView parameters share types, and linearLayout3
     * and linearLayout4 come last, after shapeLinearLayout, so the numbering alone does not give
     * the position.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull SwitchButton switchButton, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull ShapeTextView shapeTextView, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull ShapeLinearLayout shapeLinearLayout,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
        this.rootView = rootView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.switchButton = switchButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.shapeTextView = shapeTextView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.shapeLinearLayout = shapeLinearLayout;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
    }

    /**
     * Narrows the return type to LinearLayout, matching the rootView field.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
