package com.dorvidor.mashinam.utils;

import android.os.Handler;
import android.os.Looper;

import com.dorvidor.mashinam.constants.GlobalConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Machine translation of page text. translate posts the params (from, to) and "text", a JSON
 * array of the items' "zh" strings, as a form to HCI_HOST + "translate/v2/text". The reply is
 * {"status":0,"result":{"result":["...", ...]}}, one translation per item in order; the caller
 * gets the raw reply text. Callbacks run on the main thread.
 */
public class TransHttp {

    private static TransHttp instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TransHttp getInstance() {
        if (instance == null) {
            instance = new TransHttp();
        }
        return instance;
    }

    public void translate(Map<String, Object> params, JSONArray items, MyTransCall callback) {
        JSONArray texts = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            texts.put(item == null ? "" : item.optString("zh"));
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        body.add("text", texts.toString());
        String host = GlobalConstants.HCI_HOST.endsWith("/") ? GlobalConstants.HCI_HOST : GlobalConstants.HCI_HOST + "/";
        Request request = new Request.Builder().url(host + "translate/v2/text").post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    mainHandler.post(() -> callback.onTranslateFailed(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String content = response.body() == null ? "" : response.body().string();
                response.close();
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                mainHandler.post(() -> callback.onTranslateSuccess(content, items));
            }
        });
    }

    /**
     * Drops every request still running; their callbacks never come.
     */
    public void cancelAll() {
        client.dispatcher().cancelAll();
    }

    public interface MyTransCall {

        void onTranslateSuccess(String content, JSONArray jsonArray);

        void onTranslateFailed(Exception e);
    }
}
