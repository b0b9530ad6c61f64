// Stand-in for Tencent LBS search (com.tencent.lbssearch), part of the Tencent Map SDK: the members this app calls. The search web service cannot be reached from here, so every search reports a failure.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.map.tools.net.http.HttpResponseListener;

import java.io.IOException;

/** Place search through Tencent's web service, which this device cannot reach. */
public class TencentSearch {

    private static final int STATUS_NETWORK_ERROR = -1;

    public TencentSearch(Context context) {
    }

    /** Reports onFailure on the main thread after returning: the search service is unreachable. */
    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                String message = "Tencent place search service unreachable";
                listener.onFailure(STATUS_NETWORK_ERROR, message, new IOException(message));
            }
        });
    }
}
