// Stand-in for JPush (cn.jpush.android), which no registry serves: the members this app calls. No push service runs here: calls keep their state and nothing is delivered.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push entry points. There is no push server to register with, so init() leaves the device
 * unregistered, and alias and badge number are only kept.
 */
public class JPushInterface {

    private static boolean initialized;
    private static String alias;
    private static int aliasSequence;
    private static int badgeNumber;

    private JPushInterface() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void onResume(Context context) {
    }

    /** Keeps the alias; no operator result follows, since no push server answers. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        aliasSequence = sequence;
        alias = newAlias;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }
}
