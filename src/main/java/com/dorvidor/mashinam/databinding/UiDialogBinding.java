package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SmartTextView;

/**
 * Binding for a dialog shown in a CardView. The root is dialogCard; buttonBar, both buttons and
 * messageText are required children.
 */
public final class UiDialogBinding implements ViewBinding {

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

    /**
     * cancelButton and confirmButton share a type, so swapping their arguments compiles but mixes
     * up the buttons.
     */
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
}
