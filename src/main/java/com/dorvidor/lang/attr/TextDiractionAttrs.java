/*
 * ViewAttrs subclass for text direction entries; its apply leaves the view unchanged.
 */
package com.dorvidor.lang.attr;

import android.view.View;

public class TextDiractionAttrs extends ViewAttrs {
    @Override
    public void apply(View view) {
    }
}
