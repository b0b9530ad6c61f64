package com.dorvidor.ai.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to px, from the display metrics of the given context. Both names are in use and give the
 * same value; the result is not rounded, callers cast it.
 */
public class DensityUtil {

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
