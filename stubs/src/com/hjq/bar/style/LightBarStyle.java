// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the day style, dark text on white.
package com.hjq.bar.style;

import android.content.Context;

public class LightBarStyle extends CommonBarStyle {

    @Override
    protected int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getTextColor(Context context) {
        return 0xFF222222;
    }
}
