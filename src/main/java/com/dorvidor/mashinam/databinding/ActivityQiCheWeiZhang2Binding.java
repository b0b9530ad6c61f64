package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds final references to four ShapeLinearLayouts, a RecyclerView and five TextViews under a
 * RelativeLayout root.
 */
public final class ActivityQiCheWeiZhang2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout1;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout3;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Four ShapeLinearLayout and five TextView parameters share types, so arguments swapped within
     * either group still compile and bind the wrong view to a field.
     */
    private ActivityQiCheWeiZhang2Binding(@NonNull RelativeLayout rootView,
            @NonNull ShapeLinearLayout shapeLinearLayout1,
            @NonNull ShapeLinearLayout shapeLinearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout3,
            @NonNull ShapeLinearLayout shapeLinearLayout4, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.shapeLinearLayout1 = shapeLinearLayout1;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shapeLinearLayout3 = shapeLinearLayout3;
        this.shapeLinearLayout4 = shapeLinearLayout4;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Returns RelativeLayout, not View, so callers can use RelativeLayout methods on the root
     * without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
