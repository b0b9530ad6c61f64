package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.widget.view.SmartTextView;

/**
 * Binding for the hint widget: a LinearLayout root with hintAnimation and hintText, both required
 * and set once.
 */
public final class WidgetHintLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LottieAnimationView hintAnimation;

    @NonNull
    public final SmartTextView hintText;

    private WidgetHintLayoutBinding(@NonNull LinearLayout rootLayout1, @NonNull LottieAnimationView hintAnimation,
                                    @NonNull SmartTextView hintText) {
        this.rootLayout = rootLayout1;
        this.hintAnimation = hintAnimation;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
