package com.dorvidor.mashinam.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.dorvidor.mashinam.R;
import com.hjq.base.BaseDialog;

/**
 * Builder of the waiting dialog: a spinner over a line of text (R.id.tv_dialog_content, which
 * MyActivity rewrites on each show).
 */
public final class WaitDialog extends BaseDialog.Builder<WaitDialog> {

    private final TextView mMessageView;

    public WaitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_wait);
        mMessageView = findViewById(R.id.tv_dialog_content);
    }

    public WaitDialog setMessage(CharSequence text) {
        mMessageView.setText(text);
        return this;
    }
}
