package com.dorvidor.sinzartv.utils;

import android.content.Context;
import android.util.Log;

/**
 * The app's log: messages go to logcat under the tag "MyLogger" once init has enabled it.
 */
public class MyLogger {

    private static final String TAG = "MyLogger";
    private static final MyLogger instance = new MyLogger();
    private static boolean enabled = true;

    public static MyLogger getInstance() {
        return instance;
    }

    public void init(Context context, boolean enable) {
        enabled = enable;
    }

    public static void log(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    /**
     * The message preceded by the caller's own label.
     */
    public static void log(String tag, String msg) {
        if (enabled) Log.i(TAG, tag + " " + msg);
    }

    public static void debug(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }
}
