/*
 * Converts dp to unrounded pixels by display density, e.g. 4 dp at 2.75 gives 11.0.
 */
package com.dorvidor.mashinam.helper;

import android.content.Context;

public class SizeUtils {
    public static float dpToPxFloat(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
