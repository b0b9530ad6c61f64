/*
 * Bottom sheet for entering a name. Confirm trims the input. A non-empty result closes the sheet
 * and passes the trimmed string to the listener, while an empty one shows a toast and keeps the
 * sheet open for another try.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class UpdateNamePopup extends BottomPopupView {

    public ShapeEditText nameInput;
    public ShapeTextView confirmButton;

    public UpdateNamePopup(@NonNull Context context) {
        super(context);
    }

    public UpdateNamePopup(@NonNull Context context, String name) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.update_name_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameInput = findViewById(R.id.name_input);
        confirmButton = findViewById(R.id.confirm_button);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes input made only of whitespace count as empty. For example, "  abc  "
                // is reported as "abc".
                String name = nameInput.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    // Here the sheet is dismissed before the listener is called, the reverse of
                    // the order used in the other popups of this package.
                    dismiss();
                    listener.onClickListener(name);
                } else {
                    // The message comes from the nickname_not_null string resource. The sheet
                    // stays open and the listener is not called.
                    ToastUtils.show(getResources().getString(R.string.nickname_not_null));
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }

    public OnClickPopupListener listener;


    public interface OnClickPopupListener {
        /**
         * Always receives a trimmed, non-empty string.
         */
        void onClickListener(String name);
    }
}
