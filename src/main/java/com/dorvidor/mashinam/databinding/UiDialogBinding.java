/*
 * Gives typed access to the card, button bar, two buttons and message view of the ui_dialog
 * layout. Each inflate overload builds the layout and passes its root to bind. Bind looks up the
 * four children in a fixed order and stops at the first one it cannot find. The binding is built
 * only when every child is found, so its fields are never null.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SmartTextView;

public final class UiDialogBinding implements ViewBinding {

    /**
     * Root of the dialog layout and the view getRoot returns; bind sets it to the root view it was
     * given, cast to CardView.
     */
    @NonNull
    public final CardView dialogCard;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final SmartTextView messageText;

    private UiDialogBinding(@NonNull CardView dialogCard1, @NonNull LinearLayout buttonBar,
                            @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView confirmButton,
                            @NonNull SmartTextView messageText) {
        this.dialogCard = dialogCard1;
        this.buttonBar = buttonBar;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return dialogCard;
    }

    @NonNull
    public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the view gets no parent layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only shapes the layout parameters; the explicit
        // addView below needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ui_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block with break skips the return, so the code after it runs only
        // when a lookup fails, with id set to the ID of the failing view.
        missingId: {
            id = R.id.button_bar;
            // A missing view yields null; a view with this ID but another class throws
            // ClassCastException, because the result is cast to LinearLayout.
            LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.message_text;
            SmartTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The arguments are matched by position, and cancelButton and confirmButton share a
            // type, so swapping them would still compile.
            return new UiDialogBinding((CardView) rootView, buttonBar, cancelButton, confirmButton,
                    messageText);
        }
        // Example: if button_bar and cancel_button are found but confirm_button is not, id still
        // holds R.id.confirm_button, and the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
