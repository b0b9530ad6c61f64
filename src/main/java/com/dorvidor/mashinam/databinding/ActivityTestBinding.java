package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and one TextView, each set once and never reassigned.
 */
public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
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
