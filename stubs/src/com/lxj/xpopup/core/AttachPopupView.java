// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Popup whose content sits just below the builder's atView (offsetY further down), its left edge
 * on the anchor's left edge and kept on screen.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP | Gravity.LEFT;
    }

    @Override
    protected void placeImplView(View impl) {
        Rect anchor = getAnchorRect();
        if (anchor == null) {
            return;
        }
        int x = Math.max(0, Math.min(anchor.left, getWidth() - impl.getWidth()));
        impl.setTranslationX(x - impl.getLeft());
        impl.setTranslationY(anchor.bottom + popupInfo.offsetY - impl.getTop());
    }
}
