/*
 * Builds a two-button confirmation dialog. The setters fill the title, message and button texts of
 * the layout and return the builder for chaining. The builder itself handles clicks on both
 * buttons, dismissing first and then calling onConfirm or onCancel on the optional listener.
 */
package com.dorvidor.mashinam.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvidor.mashinam.R;
import com.hjq.base.BaseDialog;

/**
 * A question with a title, a message and cancel / confirm buttons. Either button closes the
 * dialog and then tells the listener.
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        /**
         * May stay null; both buttons then only close the dialog.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_message);
            mTitleView = findViewById(R.id.tv_message_dialog_title);
            mMessageView = findViewById(R.id.tv_message_dialog_message);
            mCancelView = findViewById(R.id.tv_message_dialog_cancel);
            mConfirmView = findViewById(R.id.tv_message_dialog_confirm);
            // Both buttons are routed to onClick below, where they are told apart by identity.
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Taken before dismiss so the listener gets the dialog that was shown.
            BaseDialog dialog = getDialog();
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                mListener.onConfirm(dialog);
            } else if (view == mCancelView) {
                // onCancel has an empty default, so a listener may implement onConfirm alone.
                mListener.onCancel(dialog);
            }
        }
    }

    public interface OnListener {

        /** 点击确定时回调 */
        void onConfirm(BaseDialog dialog);

        /** 点击取消时回调 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
