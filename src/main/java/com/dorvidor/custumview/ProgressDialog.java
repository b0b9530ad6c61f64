/*
 * Modal AlertDialog that inflates its layout in onCreate and shows an optional message taken from
 * a resource id. Cancel gestures are turned off, and back presses are routed to the owning
 * activity when one is set.
 */
package com.dorvidor.custumview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class ProgressDialog extends AlertDialog {


    public ProgressDialog(Context context) {
        super(context, R.style.a);
    }

    public ProgressDialog(Context context, int msgId) {
        super(context, R.style.a);
        messageResId = msgId;
    }

    public ProgressDialog(Context context, boolean cancelable,
                          OnCancelListener cancelListener) {
        super(context, false, cancelListener);
    }

    /**
     * 动态返回键按下的处理逻辑
     */
    public boolean backHandled = false;
    /**
     * 弹框所属的activity
     */
    public Activity activity;

    public TextView messageView;
    /**
     * -1 means no message; onCreate sets text only for positive ids.
     */
    public int messageResId = -1;
    public View contentView;

    public Activity getActivity() {
        return activity;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only the first back key-down is intercepted; repeats and all other events go through
        // normal dispatch.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            final Activity activity = getActivity();
            // With an activity set, the dialog closes and, unless backHandled is true, the
            // activity gets the back press. Without an activity nothing happens.
            if (activity != null) {
                dismiss();
                if (!backHandled) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }
            // Returning false without calling super bypasses the dialog's own back handling in
            // both cases.
            return false;
        }

        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b);
        messageView = findViewById(R.id.d);
        contentView = findViewById(R.id.e);
        if (messageResId > 0 && messageView != null) {
            messageView.setText(getContext().getString(messageResId));
        }
        // Set after the content is in place. Closing is left to dismiss and to the back handling
        // above.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

    }


}
