/*
 * Binds the item_gpt_parent_new layout to a holder of an image view and a UIText under a root
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up the two children
 * in order and fails on the first missing one, using a NullPointerException that names its
 * resource. The root is cast to LinearLayout without a check.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.ai.R;
import com.dorvidor.ai.view.UIText;

public final class ItemGptParentNewBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final UIText textView;

    @NonNull
    public final LinearLayout rootLayout;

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

    @NonNull
    public static ItemGptParentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGptParentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated view, and the parent still
        // supplies layout params; attaching happens in the next step.
        View root = inflater.inflate(R.layout.item_gpt_parent_new, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGptParentNewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so if icon_view is found but text_view is not, the
        // exception names text_view.
        int id;
        missingId: {
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.text_view;
            UIText textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Only reached when both children exist.
            return new ItemGptParentNewBinding((LinearLayout) rootView, iconView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
