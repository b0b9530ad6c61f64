/*
 * Binds the view_table_entry_cell layout, whose root is itself the only bound view, a UIText.
 * inflate builds it and passes it to bind. bind rejects a null view and casts the root to UIText,
 * so any other root type throws ClassCastException.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.R;
import com.dorvidor.ai.view.UIText;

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

    @NonNull
    public static ViewTableEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTableEntryCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflated UIText is returned, not the parent.
        View root = inflater.inflate(R.layout.view_table_entry_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTableEntryCellBinding bind(@NonNull View rootView) {
        // Explicit check, because no child lookup runs here that would fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check that the root really is a UIText.
        return new ViewTableEntryCellBinding((UIText) rootView);
    }
}
