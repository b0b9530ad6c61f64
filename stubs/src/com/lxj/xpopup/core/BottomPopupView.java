// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/** Popup whose content sits at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
