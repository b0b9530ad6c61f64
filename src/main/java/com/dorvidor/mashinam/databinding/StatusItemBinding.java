/*
 * Wraps the status_item layout, whose root view is itself the text view, so this binding does no
 * child lookup. Both inflate overloads build the view from the layout and pass it to bind, which
 * checks it for null and stores it.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;

public final class StatusItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView detailText;

    private StatusItemBinding(@NonNull AppCompatTextView statusText1, @NonNull AppCompatTextView detailText) {
        this.statusText = statusText1;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        // Returns the statusText field, which bind fills with the inflated root view.
        return statusText;
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater uses parent only for layout parameters; the view is
        // added below instead, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusItemBinding bind(@NonNull View rootView) {
        // Fails at once with the parameter name as the message, before the casts below run on a
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView detailText = (AppCompatTextView) rootView;

        return new StatusItemBinding((AppCompatTextView) rootView, detailText);
    }
}
