/*
 * Shows a bottom sheet with two language choices and a cancel button. Tapping a choice passes a
 * language code to the listener and closes the sheet, while cancel only closes it.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.BottomPopupView;

public class CheckLangPopup extends BottomPopupView {

    public ShapeTextView chineseButton, uyghurButton, cancelButton;
    /**
     * Set through setOnClickListener. It must be assigned before the user taps a language, because
     * both language handlers call it directly.
     */
    public OnClickPopupListener listener;

    public interface OnClickPopupListener {
        void onClickListener(String language);
    }

    public void setOnClickListener(CheckLangPopup.OnClickPopupListener listener) {
        this.listener = listener;
    }
    public CheckLangPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_check_lang;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        chineseButton = findViewById(R.id.tv_chinese);
        uyghurButton = findViewById(R.id.tv_uyghur);
        cancelButton = findViewById(R.id.tv_cancel);
        // Each language button reports its code first and then dismisses, so the listener gets the
        // choice before the sheet closes.
        chineseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // "zh" is the same code that CheckLocationPopup compares against when it picks
                // Chinese short names.
                listener.onClickListener("zh");
                dismiss();
            }
        });
        uyghurButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener("ug");
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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

}
