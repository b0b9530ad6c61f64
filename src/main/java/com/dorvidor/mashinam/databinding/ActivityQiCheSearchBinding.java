package com.dorvidor.mashinam.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to one screen's views, each set once in the constructor; the views stay
 * reachable for as long as this binding object is.
 */
public final class ActivityQiCheSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout1;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ShapeTextView shapeTextView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so instances can only be made from code inside this class. Three ShapeLinearLayout
     * and three TextView parameters share a type, so swapping two arguments still compiles and
     * silently crosses the fields.
     */
    private ActivityQiCheSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull HintLayout hintLayout, @NonNull LinearLayout linearLayout,
            @NonNull ShapeLinearLayout shapeLinearLayout1,
            @NonNull ShapeLinearLayout shapeLinearLayout2,
            @NonNull ShapeLinearLayout shapeLinearLayout3, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ShapeTextView shapeTextView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
        // Stores each argument as given with no null check; @NonNull is only read by tools, so a
        // null fails later, when the field is used.
        this.rootView = rootView;
        this.editText = editText;
        this.hintLayout = hintLayout;
        this.linearLayout = linearLayout;
        this.shapeLinearLayout1 = shapeLinearLayout1;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shapeLinearLayout3 = shapeLinearLayout3;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.shapeTextView = shapeTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
