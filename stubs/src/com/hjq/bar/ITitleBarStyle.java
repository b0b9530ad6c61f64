// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the look a title bar takes when
// it is created (see TitleBar.setDefaultStyle).
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {

    /** Background of the whole bar. */
    Drawable getTitleBarBackground(Context context);

    /** Colour of the left, title and right texts. */
    int getTextColor(Context context);

    /** Icon shown on the left of a new bar (the back arrow). */
    Drawable getBackIcon(Context context);
}
