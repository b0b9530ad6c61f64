package com.dorvidor.mashinam.common;

import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces loaded once and kept by path, from the app's assets or from a file. A font that fails
 * to load gives null (so setTypeface falls back to the default) and is tried again on the next call.
 */
public class FontCache {

    private static final HashMap<String, Typeface> assetCache = new HashMap<>();
    private static final HashMap<String, Typeface> fileCache = new HashMap<>();

    /**
     * path is relative to the assets folder, e.g. "font/UKIJEkran.ttf".
     */
    public static synchronized Typeface getTypefaceFromAsset(String path) {
        Typeface typeface = assetCache.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(MyApplication.getInstance().getAssets(), path);
                assetCache.put(path, typeface);
            } catch (Exception e) {
                typeface = null;
            }
        }
        return typeface;
    }

    public static synchronized Typeface getTypefaceFromFile(String path) {
        Typeface typeface = fileCache.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromFile(path);
                fileCache.put(path, typeface);
            } catch (Exception e) {
                typeface = null;
            }
        }
        return typeface;
    }
}
