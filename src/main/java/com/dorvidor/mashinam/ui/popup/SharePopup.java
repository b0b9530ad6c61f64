/*
 * Bottom sheet with two option rows. Tapping either row reports its fixed number, 1 or 2, to the
 * registered listener and then closes the sheet. Both handlers call the listener directly, so it
 * must be set before the sheet is shown.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SharePopup extends BottomPopupView {

    public LinearLayout firstOptionLayout;
    public LinearLayout secondOptionLayout;

    public SharePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.share_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        firstOptionLayout = findViewById(R.id.first_option_layout);
        secondOptionLayout = findViewById(R.id.second_option_layout);
        firstOptionLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it executes while the sheet is still on
                // screen.
                listener.onClickListener(1);
                dismiss();
            }
        });

        secondOptionLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(2);
                dismiss();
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
         * option is 1 for the first row and 2 for the second.
         */
        void onClickListener(int option);
    }
}
