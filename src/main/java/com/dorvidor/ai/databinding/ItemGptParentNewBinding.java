package com.dorvidor.ai.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.view.UIText;

/**
 * View binding for an item whose LinearLayout root holds an icon and a UIText.
 */
public final class ItemGptParentNewBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final UIText textView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The constructor is private, and both child views must be non-null.
     */
    private ItemGptParentNewBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull AppCompatImageView iconView,

                                    @NonNull UIText textView
    ) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
