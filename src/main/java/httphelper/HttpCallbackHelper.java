package httphelper;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * What an OnHttpListener does by default: nothing at the start and end of a request, and a result
 * delivered with its cache flag goes on to onSucceed(result).
 */
public class HttpCallbackHelper {

    public static void onStart(OnHttpListener<?> listener, Call call) {
    }

    public static <T> void onSucceed(OnHttpListener<T> listener, T result, boolean cache) {
        listener.onSucceed(result);
    }

    public static void onEnd(OnHttpListener<?> listener, Call call) {
    }
}
