// Stand-in for JCore (cn.jiguang.api.utils), which no registry serves: the member this app calls. It keeps the user's data-collection consent; nothing is collected here.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    private JCollectionAuth() {
    }

    /** Records whether the user allows the Jiguang SDKs to collect data. */
    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
