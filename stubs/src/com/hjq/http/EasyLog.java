// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.config.IRequestApi;

public final class EasyLog {

    private EasyLog() {
    }

    /** Logs a JSON text (the request, if given, only names the log line). */
    public static void printJson(IRequestApi api, String json) {
        Log.d("EasyHttp", (api != null ? api.getApi() + " " : "") + json);
    }
}
