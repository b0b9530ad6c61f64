/*
 * Gives typed access to the badge, container, icon and label views of the tab_item_home layout so
 * callers do not look them up by ID. Each inflate overload builds the view tree from that layout
 * and hands its root to bind. Bind resolves every child by ID and builds the binding only when all
 * four are found, so a binding never holds a null field. Bind can also wrap a tree that was
 * inflated elsewhere, as long as it matches this layout.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class TabItemHomeBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot; bind fills it with the view it was given, cast to
     * this type.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final AppCompatImageView tabIcon;

    @NonNull
    public final AppCompatTextView tabLabel;


    private TabItemHomeBinding(@NonNull ConstraintLayout rootLayout1, @NonNull TextView badgeText,
            @NonNull LinearLayout tabContainer, @NonNull AppCompatImageView tabIcon,
            @NonNull AppCompatTextView tabLabel) {
        this.rootLayout = rootLayout1;
        this.badgeText = badgeText;
        this.tabContainer = tabContainer;
        this.tabIcon = tabIcon;
        this.tabLabel = tabLabel;
    }

    @Override
    @NonNull 
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a view with no parent layout parameters that is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False stops the inflater from attaching, so parent only supplies layout parameters; the
        // view is added in the next step, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // The id variable is set before each lookup, so at a break it still names the view
            // whose lookup just failed.
            id = R.id.badgeText;
            // The result is cast to the declared type of the variable, so a view with this ID but
            // another class throws ClassCastException rather than breaking out.
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tabIcon;
            AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tabLabel;
            AppCompatTextView tabLabel = ViewBindings.findChildViewById(rootView, id);
            if (tabLabel == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new TabItemHomeBinding((ConstraintLayout) rootView, badgeText, tabContainer,
                    tabIcon, tabLabel);
        }
        // Reached only through a break: if badgeText is found but tabContainer is not, id holds
        // R.id.tabContainer and the message names it, even when tabIcon is missing too.
        // getResourceName gives the package:type/entry form of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
