// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Global settings: the OkHttp client, the server (host of requests that name none), the response
 * handler and the headers sent with every request. Built with with(client)...into().
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig.with(client)...into() has not been called");
        }
        return sConfig;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig addHeader(String key, String value) {
        synchronized (mHeaders) {
            mHeaders.put(key, value);
        }
        return this;
    }

    public void into() {
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    /** The handler set with setHandler, else one that gives the body text for String and Gson for other types. */
    public IRequestHandler getHandler() {
        return mHandler != null ? mHandler : DefaultHandler.INSTANCE;
    }

    public Map<String, String> getHeaders() {
        synchronized (mHeaders) {
            return new LinkedHashMap<>(mHeaders);
        }
    }

    private static final class DefaultHandler implements IRequestHandler {

        static final DefaultHandler INSTANCE = new DefaultHandler();

        @Override
        public Object requestSucceed(LifecycleOwner lifecycle, Response response, Type type) throws Exception {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            String text = response.body() != null ? response.body().string() : "";
            if (type == String.class) {
                return text;
            }
            return new Gson().fromJson(text, type);
        }

        @Override
        public Exception requestFail(LifecycleOwner lifecycle, Exception e) {
            return e;
        }
    }
}
