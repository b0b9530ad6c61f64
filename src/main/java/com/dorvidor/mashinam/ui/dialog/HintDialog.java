/*
 * Shows an icon and a message in a dialog that dismisses itself. create adds a show listener that
 * posts dismiss on the content view after DURATION, so the two seconds count from when the dialog
 * appears, not from when it is built.
 */
package com.dorvidor.mashinam.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.dorvidor.mashinam.R;
import com.hjq.base.BaseDialog;

/**
 * A short notice: an icon above a message, which closes itself two seconds after it shows.
 */
public final class HintDialog {

    /** How long the notice stays, in ms. */
    private static final int DURATION = 2000;

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ImageView mIconView;
        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_hint);
            mIconView = findViewById(R.id.iv_hint_dialog_icon);
            mMessageView = findViewById(R.id.tv_hint_dialog_message);
        }

        public Builder setIcon(@DrawableRes int id) {
            mIconView.setImageResource(id);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        @Override
        public BaseDialog create() {
            BaseDialog dialog = super.create();
            // The delayed dismiss runs through the content view's message queue, and each show
            // posts a new one.
            dialog.setOnShowListener(d -> getContentView().postDelayed(this::dismiss, DURATION));
            return dialog;
        }
    }
}
