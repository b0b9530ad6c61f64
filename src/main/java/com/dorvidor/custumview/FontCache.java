/*
 * Loads typefaces from the app's font/ assets and keeps each one in a static map keyed by asset
 * path, so repeated names share one Typeface.
 */
package com.dorvidor.custumview;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    public static HashMap<String, Typeface> cache = new HashMap<>();

    /**
     * 加载字体
     *
     * @param fontName 字体
     */
    public static Typeface loadFont(String fontName, Context context) {
        // A name that already carries the prefix is used as given, so callers that add it
        // themselves don't get it twice.
        if (!fontName.startsWith("font/")) {
            fontName = "font/" + fontName;
        }
        String key = fontName;
        Typeface tf = cache.get(key);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                // A failed load returns null and caches nothing, so the next call tries again.
                return null;
            }
            cache.put(key, tf);
        }
        return tf;
    }

}
