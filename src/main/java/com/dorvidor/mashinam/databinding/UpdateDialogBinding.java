package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the update dialog, rooted at rootLayout. All seven views are non-null, so holders
 * can use progressBar, updateButton and dismissButton without null checks.
 */
public final class UpdateDialogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton updateButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final MaterialButton dismissButton;

    /**
     * updateButton and dismissButton are both MaterialButton, and titleText and contentText are
     * both AppCompatTextView. Only position tells each pair apart.
     */
    private UpdateDialogBinding(@NonNull RelativeLayout rootLayout1, @NonNull ImageView iconImage,
                                @NonNull ProgressBar progressBar, @NonNull MaterialButton updateButton,
                                @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView contentText,
                                @NonNull MaterialButton dismissButton) {
        this.rootLayout = rootLayout1;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.updateButton = updateButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dismissButton = dismissButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
