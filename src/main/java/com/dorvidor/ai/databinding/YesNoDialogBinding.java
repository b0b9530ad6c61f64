package com.dorvidor.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.MaxHeightScrollView;
import com.dorvidor.ai.view.UIText;

/**
 * Binding for a yes/no dialog with a LinearLayout root. It holds a title, scrollable content, a
 * divider, and cancel and confirm buttons.
 */
public final class YesNoDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final UIText titleText;

    @NonNull
    public final UIText contentText;

    @NonNull
    public final UIText cancelButton;

    @NonNull
    public final UIText confirmButton;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The constructor is private, so instances come only from inside this class. All eight views
     * must be non-null, and the first argument becomes the root.
     */
    private YesNoDialogBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout contentLayout,
                               @NonNull View divider,
                               @NonNull MaxHeightScrollView scrollView,
                               @NonNull UIText titleText,
                               @NonNull UIText contentText,
                               @NonNull UIText cancelButton,
                               @NonNull UIText confirmButton
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
