package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * The full screen size in pixels as {width, height}, system bars included.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = DisplayUtil.realMetrics(context);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
