// Stand-in for JAnalytics (cn.jiguang.analytics.android.api), which no registry serves: the members this app calls. No analytics server is reached; page and crash calls are no-ops.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {

    private JAnalyticsInterface() {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void initCrashHandler(Context context) {
    }

    public static void stopCrashHandler(Context context) {
    }
}
