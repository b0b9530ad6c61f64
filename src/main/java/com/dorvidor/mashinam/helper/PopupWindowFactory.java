package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup that wraps the given view, e.g. the recording indicator of the chat screen.
 */
public class PopupWindowFactory extends PopupWindow {

    public PopupWindowFactory(Context context, View view) {
        super(context);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
    }
}
