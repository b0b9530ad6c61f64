package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the video select screen. It holds a LinearLayout root, the videoList, the hintLayout
 * and the floating addButton, all required and never null.
 */
public final class VideoSelectActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final RecyclerView videoList;

    private VideoSelectActivityBinding(@NonNull LinearLayout rootLayout1, @NonNull FloatingActionButton addButton,
                                       @NonNull HintLayout hintLayout, @NonNull RecyclerView videoList) {
        this.rootLayout = rootLayout1;
        this.addButton = addButton;
        this.hintLayout = hintLayout;
        this.videoList = videoList;
    }

    /**
     * Returns the LinearLayout type rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
