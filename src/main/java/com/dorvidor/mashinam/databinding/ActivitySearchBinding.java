package com.dorvidor.mashinam.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to an EditText, a HintLayout, a RecyclerView inside a SmartRefreshLayout
 * slot and a ShapeTextView under a LinearLayout root.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ShapeTextView shapeTextView;

    /**
     * All five view parameters have different declared types, so most argument swaps are caught by
     * the compiler.
     */
    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ShapeTextView shapeTextView) {
        this.rootView = rootView;
        this.editText = editText;
        this.hintLayout = hintLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.shapeTextView = shapeTextView;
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
