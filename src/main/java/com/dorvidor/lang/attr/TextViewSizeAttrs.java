package com.dorvidor.lang.attr;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class TextViewSizeAttrs extends ViewAttrs {
    @Override
    public void apply(View view) {
        // Each call grows the text by 2 px, so repeated applies keep enlarging it.
        if (view instanceof TextView) {
            // getTextSize() is in pixels, so the new size is set in pixels too
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) view).getTextSize()+2);
        }
    }
}
