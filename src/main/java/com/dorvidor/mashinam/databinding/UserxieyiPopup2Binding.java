/*
 * Binds the userxieyi_popup2 layout, exposing a content text and two shape buttons as final
 * fields. Each inflate overload creates the layout and passes its root to bind. Bind finds the
 * three children in order and throws at the first one it cannot find, so a returned binding has
 * every field set. The root must be a ShapeLinearLayout or the cast in bind fails.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class UserxieyiPopup2Binding implements ViewBinding {

    /**
     * Root of the popup layout and the view getRoot returns; bind fills it from the view it
     * receives.
     */
    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final TextView contentText;

    /**
     * agreeButton and disagreeButton have the same type, so the constructor keeps them apart only
     * by argument order.
     */
    @NonNull
    public final ShapeTextView agreeButton;

    @NonNull
    public final ShapeTextView disagreeButton;

    private UserxieyiPopup2Binding(@NonNull ShapeLinearLayout rootLayout1, @NonNull TextView contentText,
                                   @NonNull ShapeTextView agreeButton, @NonNull ShapeTextView disagreeButton) {
        this.rootLayout = rootLayout1;
        this.contentText = contentText;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserxieyiPopup2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the view has no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserxieyiPopup2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; parent only supplies layout parameters, and
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.userxieyi_popup2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserxieyiPopup2Binding bind(@NonNull View rootView) {
        int id;
        // The code after this block runs only on a break, and at that point id holds the ID of the
        // lookup that failed.
        missingId: {
            id = R.id.content_text;
            // The search returns null when no view has this ID; a view with this ID but of another
            // class causes a ClassCastException.
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.agree_button;
            ShapeTextView agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.disagree_button;
            ShapeTextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
            if (disagreeButton == null) {
                break missingId;
            }

            return new UserxieyiPopup2Binding((ShapeLinearLayout) rootView, contentText,
                    agreeButton, disagreeButton);
        }
        // For instance, if agree_button is missing, id is R.id.agree_button and disagree_button is
        // never searched, so the message names only the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
