package basehelper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * One main-thread Handler for all screens. Each post carries its screen (the owner) as token, so
 * removeCallbacks(owner) drops just that screen's pending posts.
 */
public class HandlerHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler(Object owner) {
        return HANDLER;
    }

    public static boolean post(Object owner, Runnable r) {
        return postDelayed(owner, r, 0);
    }

    /**
     * A negative delay counts as none.
     */
    public static boolean postDelayed(Object owner, Runnable r, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(owner, r, SystemClock.uptimeMillis() + delayMillis);
    }

    public static boolean postAtTime(Object owner, Runnable r, long uptimeMillis) {
        return HANDLER.postAtTime(r, owner, uptimeMillis);
    }

    public static void removeCallbacks(Object owner, Runnable r) {
        HANDLER.removeCallbacks(r, owner);
    }

    public static void removeCallbacks(Object owner) {
        HANDLER.removeCallbacksAndMessages(owner);
    }
}
