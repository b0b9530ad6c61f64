// Stand-in for QQ Connect (com.tencent.tauth), which no registry serves: the members this app calls. QQ is not installed here, so sign-in reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of QQ sign-in. No QQ app is installed on this device, so {@link #login} answers the
 * way the SDK does then: {@link IUiListener#onError} on the main thread, after login returns.
 */
public class Tencent {

    /** Error code reported when QQ is not installed. */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    private static boolean permissionGranted;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId);
    }

    /** Records the app's privacy consent. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** Starts sign-in; returns a negative code because no QQ screen can be opened. */
    public int login(Activity activity, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "appId " + appId));
            }
        });
        return ERROR_QQ_NOT_INSTALLED;
    }

    /**
     * Hands an activity result to the SDK. No QQ screen was ever opened, so no result belongs to
     * QQ: returns false and calls nothing.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
