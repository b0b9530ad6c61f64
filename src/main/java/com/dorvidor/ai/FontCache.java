/*
 * Caches typefaces loaded from assets, keyed by asset path and shared by all callers. A load that
 * throws returns null and is not cached, so the next call tries the path again.
 */
package com.dorvidor.ai;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    public static HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface loadTypeface(String fontPath, Context context) {
        Typeface typeface = typefaceCache.get(fontPath);
        try {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                typefaceCache.put(fontPath, typeface);
            }
        } catch (Exception e) {
            typeface = null;
        }

        return typeface;
    }
}
