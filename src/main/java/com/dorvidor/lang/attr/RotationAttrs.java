/*
 * On each apply, sets the view's rotation to the angle LangManager returns for entryName.
 */
package com.dorvidor.lang.attr;

import android.view.View;

import com.dorvidor.lang.LangManager;

public class RotationAttrs extends ViewAttrs {
    @Override
    public void apply(View view) {
        view.setRotation(LangManager.getInstance().getRotation(entryName));
    }
}
