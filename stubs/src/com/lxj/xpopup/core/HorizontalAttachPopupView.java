// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Attach popup placed beside the anchor: to its left when there is room, else to its right,
 * centred on it vertically.
 */
public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(View impl) {
        Rect anchor = getAnchorRect();
        if (anchor == null) {
            return;
        }
        int x = anchor.left >= impl.getWidth() ? anchor.left - impl.getWidth() : anchor.right;
        impl.setTranslationX(x - impl.getLeft());
        impl.setTranslationY(anchor.centerY() - impl.getHeight() / 2f + popupInfo.offsetY - impl.getTop());
    }
}
