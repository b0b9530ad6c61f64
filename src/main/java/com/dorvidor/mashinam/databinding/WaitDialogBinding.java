package com.dorvidor.mashinam.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SmartTextView;

/**
 * Binding for a wait dialog: a CardView root with one required messageText. getRoot returns the
 * card, not the text.
 */
public final class WaitDialogBinding implements ViewBinding {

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
}
