/*
 * Hands out Typeface objects through FontCache, either from fixed paths under the assets font
 * folder or from a file path. getTypeface, its Context overload and getDefaultTypeface all resolve
 * to getUkijEkranTypeface, and none of the Context parameters are read.
 */
package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.graphics.Typeface;

import com.dorvidor.mashinam.common.FontCache;

public class TypeFaceHelper {

    public static Typeface getTypeface() {
        return getUkijEkranTypeface();
    }

    public static Typeface getTypeface(Context context) {
        return getTypeface();
    }

    public static Typeface getDefaultTypeface() {
        return getTypeface();
    }

    /**
     * Headings use ALKATIP Kitab Tom.
     */
    public static Typeface getTitleTypeface() {
        return getKitabTomTypeface(null);
    }

    public static Typeface getUkijEkranTypeface() {
        return FontCache.getTypefaceFromAsset("font/UKIJEkran.ttf");
    }

    public static Typeface getBasmaTypeface(Context context) {
        return FontCache.getTypefaceFromAsset("font/ALKATIP-Basma.ttf");
    }

    public static Typeface getKitabTomTypeface(Context context) {
        return FontCache.getTypefaceFromAsset("font/ALKATIPKitabTom.ttf");
    }

    public static Typeface getBebasNeueTypeface(Context context) {
        return FontCache.getTypefaceFromAsset("font/BEBASNEUE-1.OTF");
    }


    /**
     * str is passed straight to FontCache.getTypefaceFromFile, so it is a file path, not an asset
     * path.
     */
    public static Typeface getFileTypeface(String str) {
        return FontCache.getTypefaceFromFile(str);
    }
}
