/*
 * Requests a user token from the cloud service and reports the outcome through OnCall.
 * requestToken posts app, user and device details as form fields, parses the JSON reply and, when
 * status is 0, saves the token in AiContext before calling onSuccess. A non-zero status goes to
 * onFail as it is; a JSON parse error, a transport error or a cancelled request each give
 * onFail(-1).
 */
package com.dorvidor.ai.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.dorvidor.ai.AiContext;
import com.dorvidor.lang.LangManager;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpAdil {

    /**
     * 获取 token
     */
    public static void requestToken(Context context, OnCall callback) {


        String url = AiContext.getCloudUrl() + "/translate/v2/token";

        RequestParams params = new RequestParams(url);

        // Language code of the device configuration's locale, sent as osLanguage; appLanguage
        // comes from LangManager instead.
        String language = context.getResources().getConfiguration().locale.getLanguage();

        // TreeMap keeps keys sorted, so the fields are added to the body in alphabetical key
        // order, each value sent as a string.
        TreeMap map = new TreeMap();
        map.put("appVersion", "///TODO");
        map.put("appLanguage", LangManager.getInstance().language);
        map.put("userId", String.valueOf(AiContext.getUserId()));
        map.put("userType", "0");
        map.put("os", "Android " + android.os.Build.VERSION.RELEASE);
        map.put("osLanguage", language);
        map.put("platform", "1");
        map.put("screenSize", "未知");
        map.put("resolutionSize", "960x360");
        map.put("phoneModel", android.os.Build.BRAND);
        map.put("cityName", "未知");
        map.put("cityCode", "未知");
        for (Object key : map.keySet()) {
            params.addBodyParameter(String.valueOf(key), String.valueOf(map.get(key)));
        }

        // The call returns at once and the outcome arrives later in one of the callbacks below;
        // callback may be null, which each branch checks.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ADILTOKEN:::", "onSuccess");
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt gives 0 when status is absent, and that case is taken as success.
                    int status = object.optInt("status");
                    if (status == 0) {
                        JSONObject json = object.optJSONObject("result");
                        // The token is stored before the callback fires, so onSuccess can read
                        // it.
                        AiContext.setUserToken(json.optString("token"));
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(status);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail(-1);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (callback != null) {
                    callback.onFail(-1);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (callback != null) {
                    callback.onFail(-1);
                }
            }

            // Left empty; results are reported from the other callbacks.
            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * onFail receives the server status, or -1 for transport failure, unreadable response or cancel.
     */
    public interface OnCall {
        void onSuccess();

        void onFail(int status);
    }

}
