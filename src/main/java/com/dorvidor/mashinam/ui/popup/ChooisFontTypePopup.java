/*
 * Shows a bottom sheet with a scroll picker over a font list. It preselects the entry whose value
 * equals the given string and tracks the picker's current entry. When confirm is tapped, it hands
 * that entry to the listener.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.FontListBean;
import com.dorvidor.mashinam.widget.PickerScrollView;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ChooisFontTypePopup extends BottomPopupView {

    public ShapeTextView confirmButton;
    public PickerScrollView picker;
    public List<FontListBean> fontList;
    public OnClickPopupListener listener;
    public String selectedValue;
    /**
     * Stays null until the constructor value matches an entry or the picker reports a selection.
     * Confirming in that state passes null to the listener.
     */
    public FontListBean selectedFont;

    public interface OnClickPopupListener {
        void onClickListener(FontListBean font);
    }

    public void setOnClickListener(ChooisFontTypePopup.OnClickPopupListener listener) {
        this.listener = listener;
    }
    public ChooisFontTypePopup(@NonNull Context context, List<FontListBean> fontList, String value) {
        super(context);
        this.fontList = fontList;
        this.selectedValue = value;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_choois_font_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        confirmButton = findViewById(R.id.tv_confirm);
        picker = findViewById(R.id.picker);
        picker.setData(fontList);
        // The loop does not stop at a match, so if several entries share the value, the last one
        // is selected. getValue must be non-null for every entry.
        for (int i = 0; i < fontList.size(); i++) {
            if (fontList.get(i).getValue().equals(selectedValue)) {
                selectedFont = fontList.get(i);
                picker.setSelected(i);
            }
        }
        picker.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(FontListBean font) {
                selectedFont = font;
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener receives the font.
                dismiss();
                listener.onClickListener(selectedFont);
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
