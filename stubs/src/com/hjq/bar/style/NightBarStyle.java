// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the night style, light text on a
// dark bar.
package com.hjq.bar.style;

import android.content.Context;

public class NightBarStyle extends CommonBarStyle {

    @Override
    protected int getBackgroundColor() {
        return 0xFF1E1E1E;
    }

    @Override
    public int getTextColor(Context context) {
        return 0xFFEEEEEE;
    }
}
