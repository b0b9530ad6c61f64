/*
 * Wraps the wait_dialog layout, a CardView root with one message text view. The inflate overloads
 * build the layout and pass its root to bind. Bind looks up the message view and builds the
 * binding only if it is found; otherwise it throws with the resource name of that ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.widget.view.SmartTextView;

public final class WaitDialogBinding implements ViewBinding {

    /**
     * Root of the dialog; getRoot returns it, and bind sets it by casting the given view to
     * CardView.
     */
    @NonNull
    public final CardView dialogCard;

    @NonNull
    public final SmartTextView messageText;

    private WaitDialogBinding(@NonNull CardView dialogCard1, @NonNull SmartTextView messageText) {
        this.dialogCard = dialogCard1;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return dialogCard;
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the view detached, without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only shapes layout parameters; when attachToParent is true
        // the view is added here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.wait_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitDialogBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always means message_text was not found.
        missingId: {
            id = R.id.message_text;
            // A view with this ID but not a SmartTextView throws ClassCastException instead of
            // taking the missing-view path.
            SmartTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new WaitDialogBinding((CardView) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
