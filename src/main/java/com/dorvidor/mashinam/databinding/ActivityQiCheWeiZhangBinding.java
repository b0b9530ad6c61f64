package com.dorvidor.mashinam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.youth.banner.Banner;

/**
 * Holds final references to a Banner, a MyRectangleIndicator and a RecyclerView under a
 * RelativeLayout root.
 */
public final class ActivityQiCheWeiZhangBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final MyRectangleIndicator myRectangleIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Every parameter has its own declared type, so a swapped argument is rejected at compile
     * time.
     */
    private ActivityQiCheWeiZhangBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull MyRectangleIndicator myRectangleIndicator,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.banner = banner;
        this.myRectangleIndicator = myRectangleIndicator;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
