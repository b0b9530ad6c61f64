// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves: the members this app calls. No carrier gateway is reachable here, so every call reports a failure code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;

/**
 * One-key login needs the carrier's gateway over cellular data, which this device does not have.
 * Each call therefore answers, on the main thread after it returns, with failure code 1023 and a
 * JSON text giving the reason.
 */
public class OneKeyLoginManager {

    private static final int CODE_FAILED = 1023;
    private static final String NO_CARRIER = "{\"innerCode\":\"-1\",\"innerDesc\":\"no cellular data network; carrier gateway unreachable\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.getInitStatus(CODE_FAILED, NO_CARRIER);
            }
        });
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.getPhoneInfoStatus(CODE_FAILED, NO_CARRIER);
            }
        });
    }

    public void loginAuth(LoginAuthListener listener) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.getLoginTokenStatus(CODE_FAILED, NO_CARRIER);
            }
        });
    }
}
