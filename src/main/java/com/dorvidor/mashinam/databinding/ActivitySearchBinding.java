/*
 * Binds layout activity_search to a LinearLayout root and five views found by id: an EditText, a
 * HintLayout, a RecyclerView, a SmartRefreshLayout and a ShapeTextView. inflate forwards the
 * inflated root to bind, which checks the ids in that order. bind builds the instance only if all
 * five are found, and otherwise throws a NullPointerException with the first missing id's name.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    /**
     * hintLayout is a child found under hl_home_layout, not the root; the root is a LinearLayout.
     */
    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ShapeTextView shapeTextView;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ShapeTextView shapeTextView) {
        this.rootView = rootView;
        this.editText = editText;
        this.hintLayout = hintLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.shapeTextView = shapeTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value at the layout root. parent may be null only
        // when attachToParent is false, because otherwise addView is called on it.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names come from view types, not ids: editText, hintLayout, recyclerView,
            // smartRefreshLayout and shapeTextView hold et_search_content, hl_home_layout,
            // home_recycle_view, refresh_view and stv_submit.
            id = R.id.et_search_content;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.hl_home_layout;
            HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.home_recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Example: with refresh_view missing, the first three lookups succeed, id stays at
            // R.id.refresh_view, and stv_submit is never searched.
            id = R.id.refresh_view;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.stv_submit;
            ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView == null) {
                break missingId;
            }

            return new ActivitySearchBinding((LinearLayout) rootView, editText, hintLayout,
                    recyclerView, smartRefreshLayout, shapeTextView);
        }
        // Reached only after a break; it converts the id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
