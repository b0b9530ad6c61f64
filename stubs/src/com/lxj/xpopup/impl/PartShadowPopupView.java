// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members this app calls, written from its callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/** Panel dropping down below the anchor over the full width of the screen. */
public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP;
    }

    @Override
    protected void placeImplView(View impl) {
        Rect anchor = getAnchorRect();
        if (anchor == null) {
            return;
        }
        impl.setTranslationY(anchor.bottom + popupInfo.offsetY - impl.getTop());
    }
}
