/*
 * Typed reads of the values a screen was started with. Every getter first calls getBundle, which
 * picks a bundle by the owner's runtime type, and then reads one key from it. The two-argument
 * forms delegate with a default of zero or false. The string, list, Parcelable and Serializable
 * reads take no default and return null. A missing bundle, an owner that is neither an Activity
 * nor a Fragment, and an absent key all give the same result.
 */
package basehelper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads the values a screen was started with: an activity's intent extras or a fragment's
 * arguments. A missing value reads as the default (0, false or null).
 */
public class IntentExtrasHelper {

    /**
     * Activity is tested first. An owner of any other type yields null, and every getter then
     * returns its default. getExtras is null for an intent started without extras, and
     * getArguments is null for a fragment that was given none.
     */
    @Nullable
    private static Bundle getBundle(Object owner) {
        if (owner instanceof Activity) {
            return ((Activity) owner).getIntent().getExtras();
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getArguments();
        }
        return null;
    }

    public static boolean getBoolean(Object owner, String key) {
        return getBoolean(owner, key, false);
    }

    public static boolean getBoolean(Object owner, String key, boolean defaultValue) {
        Bundle bundle = getBundle(owner);
        // A key that is stored under another type also reads as defaultValue, because Bundle's
        // typed getters fall back to the default on a type mismatch.
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }

    public static double getDouble(Object owner, String key) {
        return getDouble(owner, key, 0);
    }

    /**
     * The default is an int and widens to double, so a default of 3 reads back as 3.0 when the key
     * is absent.
     */
    public static double getDouble(Object owner, String key, int defaultValue) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? defaultValue : bundle.getDouble(key, defaultValue);
    }

    public static float getFloat(Object owner, String key) {
        return getFloat(owner, key, 0);
    }

    public static float getFloat(Object owner, String key, int defaultValue) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? defaultValue : bundle.getFloat(key, defaultValue);
    }

    public static int getInt(Object owner, String key) {
        return getInt(owner, key, 0);
    }

    public static int getInt(Object owner, String key, int defaultValue) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    public static long getLong(Object owner, String key) {
        return getLong(owner, key, 0);
    }

    /**
     * The int default widens to long here, in the same way as in getDouble and getFloat.
     */
    public static long getLong(Object owner, String key, int defaultValue) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? defaultValue : bundle.getLong(key, defaultValue);
    }

    /**
     * Unlike the numeric reads, there is no default: a missing bundle or key gives null, so
     * callers must check for it.
     */
    public static String getString(Object owner, String key) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? null : bundle.getString(key);
    }

    public static ArrayList<Integer> getIntegerArrayList(Object owner, String key) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? null : bundle.getIntegerArrayList(key);
    }

    public static ArrayList<String> getStringArrayList(Object owner, String key) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? null : bundle.getStringArrayList(key);
    }

    /**
     * This uses the untyped Bundle lookup, so the caller casts the result to the class it stored.
     */
    public static Parcelable getParcelable(Object owner, String key) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? null : bundle.getParcelable(key);
    }

    public static Serializable getSerializable(Object owner, String key) {
        Bundle bundle = getBundle(owner);
        return bundle == null ? null : bundle.getSerializable(key);
    }
}
