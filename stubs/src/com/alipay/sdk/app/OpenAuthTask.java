// Stand-in for the Alipay SDK (com.alipay.sdk.app.OpenAuthTask): the members this app calls. Alipay is not installed here, so every auth request reports NOT_INSTALLED.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;

import java.util.Map;

/** Opens Alipay to authorize this app and reports the result through {@link Callback}. */
public class OpenAuthTask {

    /** Result code: Alipay is not installed. */
    public static final int NOT_INSTALLED = 4001;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Alipay is not installed and no web fallback page can be reached from this device, so the
     * callback gets {@link #NOT_INSTALLED} with an empty bundle, on the main thread after this
     * returns.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onResult(NOT_INSTALLED, LangManager.getString(R.string.alipay_not_installed), new Bundle());
            }
        });
    }
}
