package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a status item. The root is statusText itself, so getRoot returns that text view
 * rather than a container. detailText is held separately.
 */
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
        return statusText;
    }
}
