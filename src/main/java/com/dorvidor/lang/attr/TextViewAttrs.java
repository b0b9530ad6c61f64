/*
 * Replaces a TextView's text with the current-language string for entryName, but only when
 * entryType names a string resource.
 */
package com.dorvidor.lang.attr;

import android.view.View;
import android.widget.TextView;

import com.dorvidor.lang.LangConstant;
import com.dorvidor.lang.LangManager;

public class TextViewAttrs extends ViewAttrs {
    @Override
    public void apply(View view) {
        if (view instanceof TextView) {
            if (LangConstant.RES_TYPE_STRING.equalsIgnoreCase(entryType))
                ((TextView) view).setText(LangManager.getInstance().getString(entryName));
        }
    }
}
