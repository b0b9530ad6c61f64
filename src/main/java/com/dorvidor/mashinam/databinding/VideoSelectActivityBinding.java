/*
 * Wraps the video_select_activity layout, giving typed access to its add button, hint layout and
 * video list. Each inflate overload builds the layout and passes its root to bind. Bind resolves
 * the three children in order and creates the binding only when every lookup succeeds, so the
 * fields are never null. A failed lookup throws with the resource name of the first missing ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class VideoSelectActivityBinding implements ViewBinding {

    /**
     * Root of the screen layout; getRoot returns it, and bind sets it to the given view cast to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FloatingActionButton addButton;

    /**
     * Holds the project's HintLayout found under R.id.hintLayout; the class is fixed by the
     * variable type in bind.
     */
    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final RecyclerView videoList;

    private VideoSelectActivityBinding(@NonNull LinearLayout rootLayout1, @NonNull FloatingActionButton addButton,
                                       @NonNull HintLayout hintLayout, @NonNull RecyclerView videoList) {
        this.rootLayout = rootLayout1;
        this.addButton = addButton;
        this.hintLayout = hintLayout;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false means parent only supplies layout parameters; the addView call
        // below attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.video_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectActivityBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the return, so the lines after this block run only when a lookup
        // fails, with id naming that view.
        missingId: {
            id = R.id.add_button;
            // A view with this ID but not a FloatingActionButton throws ClassCastException here
            // rather than being reported as missing.
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.hintLayout;
            HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.video_list;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            return new VideoSelectActivityBinding((LinearLayout) rootView, addButton, hintLayout,
                    videoList);
        }
        // For example, if add_button is found but hintLayout is not, id is R.id.hintLayout, the
        // video_list lookup never runs, and the message names hintLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
