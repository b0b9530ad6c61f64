package com.dorvidor.ai.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.view.UIText;

/**
 * The cell layout is a single UIText, so the root view is the text itself.
 */
public final class ViewTableEntryCellBinding implements ViewBinding {

    @NonNull
    public final UIText rootText;

    private ViewTableEntryCellBinding(@NonNull UIText rootText
    ) {
        this.rootText = rootText;
    }

    @NonNull
    @Override
    public UIText getRoot() {
        return rootText;
    }
}
