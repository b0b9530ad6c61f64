/*
 * Wraps the widget_hint_layout layout, exposing its Lottie animation view and hint text view. The
 * inflate overloads build the layout and pass the root to bind. Bind finds the two children in
 * order and builds the binding only when both are found; otherwise it throws, naming the first
 * missing ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.R;
import com.hjq.widget.view.SmartTextView;

public final class WidgetHintLayoutBinding implements ViewBinding {

    /**
     * Root of the layout and the value getRoot returns; bind sets it by casting the given view to
     * LinearLayout.
     */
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

    @NonNull
    public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so parent only supplies layout parameters; attachToParent
        // true needs a non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.widget_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetHintLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id set to the ID of the failed lookup, which the code
        // after the block reports.
        missingId: {
            id = R.id.hint_animation;
            // A view with this ID but not a LottieAnimationView throws ClassCastException here.
            LottieAnimationView hintAnimation = ViewBindings.findChildViewById(rootView, id);
            if (hintAnimation == null) {
                break missingId;
            }

            id = R.id.hint_text;
            SmartTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new WidgetHintLayoutBinding((LinearLayout) rootView, hintAnimation, hintText);
        }
        // Example: if hint_animation is absent, id is R.id.hint_animation and hint_text is never
        // searched, so only the animation ID is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
