/*
 * Converts OkHttp responses for the app's HTTP layer, using a Gson configured with custom adapters
 * for booleans, numbers and lists. The body is read once as text. Then the 401 check, the HTTP
 * status check and the requested type decide what is returned, with Gson as the fallback for all
 * other types. Failures are passed back unchanged.
 */
package com.dorvidor.mashinam.http.model;

import androidx.lifecycle.LifecycleOwner;

import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.http.json.BooleanTypeAdapter;
import com.dorvidor.mashinam.http.json.DoubleTypeAdapter;
import com.dorvidor.mashinam.http.json.FloatTypeAdapter;
import com.dorvidor.mashinam.http.json.IntegerTypeAdapter;
import com.dorvidor.mashinam.http.json.ListTypeAdapter;
import com.dorvidor.mashinam.http.json.LongTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.http.config.IRequestHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a reply into the type the listener asks for. A reply code other than 1 is still a
 * success here: callers check getCode() themselves. Code 401 (an invalid token) also posts
 * EventMassege(401), which signs the user out.
 */
public final class RequestHandler implements IRequestHandler {

    /**
     * Boxed and primitive forms are both registered because Gson looks adapters up by exact type.
     * The List adapter is a hierarchy adapter, so it also covers List subtypes.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
            .registerTypeAdapter(Long.class, new LongTypeAdapter())
            .registerTypeAdapter(long.class, new LongTypeAdapter())
            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
            .registerTypeAdapter(float.class, new FloatTypeAdapter())
            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
            .registerTypeHierarchyAdapter(List.class, new ListTypeAdapter())
            .create();

    @Override
    public Object requestSucceed(LifecycleOwner lifecycle, Response response, Type type) throws Exception {
        ResponseBody body = response.body();
        // A body can be read only once, so the text is kept for every branch below; a null body
        // becomes an empty string.
        String text = body != null ? body.string() : "";
        // This runs before the status check, so a 401 still signs the user out even though the
        // call then throws.
        if (response.code() == 401) {
            EventBus.getDefault().post(new EventMassege(401, text));
        }
        // Any non-2xx status, e.g. 500, fails with the code and URL, and the body text is dropped.
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
        // String, Void and JSONObject bypass Gson; non-JSON text asked for as JSONObject throws
        // JSONException.
        if (type == String.class) {
            return text;
        }
        if (type == Void.class) {
            return null;
        }
        if (type == JSONObject.class) {
            return new JSONObject(text);
        }
        // Gson parses every other type; an empty body yields null.
        Object result = gson.fromJson(text, type);
        // A 401 inside the envelope of a 200 reply posts the same event, carrying the server's
        // message instead of the raw body.
        if (result instanceof HttpData && ((HttpData<?>) result).getCode() == 401) {
            EventBus.getDefault().post(new EventMassege(401, ((HttpData<?>) result).getMsg()));
        }
        return result;
    }

    @Override
    public Exception requestFail(LifecycleOwner lifecycle, Exception e) {
        // Returns the exception unchanged, so callers see the original error type.
        return e;
    }
}
