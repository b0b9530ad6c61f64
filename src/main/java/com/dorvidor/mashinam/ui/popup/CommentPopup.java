/*
 * Collects a comment in a bottom sheet and hands the trimmed text to a listener. onCreate reads a
 * JSON object from SharedPreferencesUtils.getCssJson for the tip label and wires the submit
 * button. A non-empty submission closes the sheet and calls the listener. An empty one shows a
 * toast and leaves the sheet open. The listener must be set before submit is tapped.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import org.json.JSONObject;

public class CommentPopup extends BottomPopupView {

    public CommentPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_comment;
    }

    public ShapeEditText inputEdit;
    public ShapeTextView submitButton;
    public TextView tipText;

    @Override
    public void onCreate() {
        super.onCreate();

        JSONObject object = SharedPreferencesUtils.getCssJson(getContext());

        inputEdit = findViewById(R.id.comment_edit);
        submitButton = findViewById(R.id.comment_submit);
        tipText = findViewById(R.id.tip_text);

        // The tip text comes from the "officially_issued" key of the stored JSON, or is blank if
        // the key is missing.
        tipText.setText(object.optString("officially_issued"));

        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means whitespace-only input counts as empty: "   " shows the toast,
                // while "  hi  " is delivered as "hi".
                String contentText = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(contentText)) {
                    // The sheet is dismissed before the listener runs, so the caller receives the
                    // text after closing has begun.
                    CommentPopup.this.dismiss();
                    listener.onClickListener(contentText);
                } else {
                    ToastUtils.show(getResources().getString(R.string.input_comment_tip));
                }
            }
        });
    }

    public CommentPopup(@NonNull Context context, String oneTime) {
        super(context);

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public interface OnClickPopupListener {
        void onClickListener(String content);
    }

    public OnClickPopupListener listener;

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
