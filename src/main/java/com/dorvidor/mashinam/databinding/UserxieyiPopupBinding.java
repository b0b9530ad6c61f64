/*
 * Binds the userxieyi_popup layout and exposes its title, content and confirm text views. The
 * inflate overloads build the view from the layout and pass the root to bind. Bind looks up the
 * three children in order and builds the binding only when all are found; otherwise it throws,
 * naming the first missing ID. The root is cast to ShapeLinearLayout without a check.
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

public final class UserxieyiPopupBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot and set from the view passed to bind.
     */
    @NonNull
    public final ShapeLinearLayout rootLayout;

    /**
     * All three child fields are TextViews, so the constructor tells them apart only by argument
     * position.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmText;

    private UserxieyiPopupBinding(@NonNull ShapeLinearLayout rootLayout1, @NonNull TextView titleText,
                                  @NonNull TextView contentText, @NonNull TextView confirmText) {
        this.rootLayout = rootLayout1;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserxieyiPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach give a detached view without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserxieyiPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with parent used only for layout parameters;
        // attachToParent true needs a non-null parent, since it is added here by hand.
        View root = inflater.inflate(R.layout.userxieyi_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserxieyiPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID just searched.
        missingId: {
            id = R.id.title_text;
            // A view found under this ID but of another class throws ClassCastException on the
            // cast, instead of taking the missing-view path.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            return new UserxieyiPopupBinding((ShapeLinearLayout) rootView, titleText, contentText,
                    confirmText);
        }
        // Example: with title_text present and content_text absent, id is R.id.content_text, and
        // confirm_text is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
