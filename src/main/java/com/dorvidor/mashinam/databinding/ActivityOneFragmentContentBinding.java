/*
 * Holds an inflated LinearLayout root together with its container FrameLayout. inflate passes the
 * new tree to bind, which throws NullPointerException naming container if that child is absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class ActivityOneFragmentContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout container;

    private ActivityOneFragmentContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, and leaves placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_one_fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneFragmentContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            // Only the root's descendants are searched, so container cannot be the root itself.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root that is not a LinearLayout fails with
            // ClassCastException.
            return new ActivityOneFragmentContentBinding((LinearLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
