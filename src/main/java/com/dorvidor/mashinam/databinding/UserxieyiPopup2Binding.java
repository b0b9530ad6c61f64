package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding with a ShapeLinearLayout root holding contentText and the agree and disagree buttons.
 * All are final and non-null once built.
 */
public final class UserxieyiPopup2Binding implements ViewBinding {

    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ShapeTextView agreeButton;

    @NonNull
    public final ShapeTextView disagreeButton;

    /**
     * agreeButton and disagreeButton share a type, so their argument order is checked only by
     * position.
     */
    private UserxieyiPopup2Binding(@NonNull ShapeLinearLayout rootLayout1, @NonNull TextView contentText,
                                   @NonNull ShapeTextView agreeButton, @NonNull ShapeTextView disagreeButton) {
        this.rootLayout = rootLayout1;
        this.contentText = contentText;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }
}
