package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.MyCircleProgress;

/**
 * Root is a HintLayout, and hintLayout is a separate field of the same type; nothing here requires
 * the two to be different objects.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final HintLayout rootView;

    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MyCircleProgress myCircleProgress;

    /**
     * rootView and hintLayout share a type, so swapping those two arguments compiles and swaps the
     * fields.
     */
    private ActivitySplashBinding(@NonNull HintLayout rootView, @NonNull HintLayout hintLayout,
            @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull MyCircleProgress myCircleProgress) {
        this.rootView = rootView;
        this.hintLayout = hintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.myCircleProgress = myCircleProgress;
    }

    /**
     * Narrows the return type to HintLayout so the root needs no cast.
     */
    @NonNull
    @Override
    public HintLayout getRoot() {
        return rootView;
    }

}
