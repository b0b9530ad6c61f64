package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Binding with a ShapeLinearLayout root and three TextViews. Since all three share a type, the
 * constructor's argument order is the only thing keeping title, content and confirm apart.
 */
public final class UserxieyiPopupBinding implements ViewBinding {

    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmText;

    private UserxieyiPopupBinding(@NonNull ShapeLinearLayout rootLayout1, @NonNull TextView titleText,
                                  @NonNull TextView contentText, @NonNull TextView confirmText) {
        this.rootLayout = rootLayout1;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }
}
