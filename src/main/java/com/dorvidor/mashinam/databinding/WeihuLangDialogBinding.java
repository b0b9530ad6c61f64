/*
 * Binds the weihu_lang_dialog layout, a FrameLayout root holding three MaterialButtons. Each
 * inflate overload builds the layout and hands the root to bind. Bind finds the buttons in order
 * first, second, third and builds the binding only when all three exist. Otherwise it throws,
 * naming the first missing ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.google.android.material.button.MaterialButton;

public final class WeihuLangDialogBinding implements ViewBinding {

    /**
     * Root of the dialog layout and the value getRoot returns; bind sets it from the view it
     * receives.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The three button fields share one type, so the constructor maps them to views only by
     * argument position.
     */
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    private WeihuLangDialogBinding(@NonNull FrameLayout rootLayout1, @NonNull MaterialButton firstButton,
                                   @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton) {
        this.rootLayout = rootLayout1;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WeihuLangDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, giving a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeihuLangDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching and uses parent only for layout parameters;
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.weihu_lang_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeihuLangDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // id is assigned before each search, so at any break it holds the ID that was just
            // searched.
            id = R.id.firstButton;
            // A view found under this ID but of another class throws ClassCastException on the
            // cast.
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.thirdButton;
            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            return new WeihuLangDialogBinding((FrameLayout) rootView, firstButton, secondButton, thirdButton);
        }
        // For example, if firstButton is found and secondButton is not, id is R.id.secondButton
        // and thirdButton is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
