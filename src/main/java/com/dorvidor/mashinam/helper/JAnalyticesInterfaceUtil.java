package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Analytics events. They are only written to the log.
 */
public class JAnalyticesInterfaceUtil {

    private static final String TAG = "Analytics";

    /**
     * type names the login way, e.g. "WX", "QQ" or "Phone".
     */
    public static void onLoginEvent(Context context, String type, boolean success, Map<String, String> extra) {
        Log.i(TAG, "login type=" + type + " success=" + success + " extra=" + extra);
    }

    /**
     * A page view: the item's id and name, the page type and the duration in seconds.
     */
    public static void onBrowseEvent(Context context, String id, String name, String type, long duration, Map<String, String> extra) {
        Log.i(TAG, "browse id=" + id + " name=" + name + " type=" + type + " duration=" + duration + " extra=" + extra);
    }

    public static void trackEvent(Context context, String id, String name, String type, long duration, Map<String, String> extra) {
        onBrowseEvent(context, id, name, type, duration, extra);
    }

    public static void reportEvent(Context context, String id, String name, String type, long duration, Map<String, String> extra) {
        onBrowseEvent(context, id, name, type, duration, extra);
    }
}
