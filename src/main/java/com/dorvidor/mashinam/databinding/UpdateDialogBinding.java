/*
 * Wraps the update_dialog layout, giving typed fields for its icon, progress bar, title and
 * content texts and its update and dismiss buttons. The inflate overloads create the view tree
 * from the layout and send the root to bind. Bind resolves the six children one at a time in a
 * fixed order and builds the binding only when all six are present. A failed lookup ends the
 * search and throws with the name of the missing ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.google.android.material.button.MaterialButton;

public final class UpdateDialogBinding implements ViewBinding {

    /**
     * Root of the layout, also the value of getRoot; taken from the view given to bind and cast to
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * updateButton and dismissButton share a type, so the constructor tells them apart only by
     * argument position.
     */
    @NonNull
    public final MaterialButton updateButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final MaterialButton dismissButton;

    private UpdateDialogBinding(@NonNull RelativeLayout rootLayout1, @NonNull ImageView iconImage,
                                @NonNull ProgressBar progressBar, @NonNull MaterialButton updateButton,
                                @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView contentText,
                                @NonNull MaterialButton dismissButton) {
        this.rootLayout = rootLayout1;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.updateButton = updateButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dismissButton = dismissButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters; attaching
        // happens next, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left by break at the first lookup that returns null; id then holds
        // the ID of that lookup, because it is assigned just before each search.
        missingId: {
            id = R.id.icon_image;
            // The found view is cast to the declared variable type, so a view with this ID but of
            // another class throws ClassCastException instead of being reported as missing.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.update_button;
            MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_text;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.dismiss_button;
            MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            // The arguments go in by position; titleText and contentText, and the two
            // MaterialButtons, share types, so an order mistake here would compile unnoticed.
            return new UpdateDialogBinding((RelativeLayout) rootView, iconImage, progressBar,
                    updateButton, titleText, contentText, dismissButton);
        }
        // For example, if the first four lookups succeed and content_text fails, id is
        // R.id.content_text; dismiss_button is never searched, and only content_text is named in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
