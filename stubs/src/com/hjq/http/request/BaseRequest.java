// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request built from an IRequestApi object: URL = host (the api's IRequestHost, else the global
 * server) + getApi(); parameters = the api's instance fields (@HttpRename names, @HttpIgnore skips,
 * @HttpHeader sends as a header, null values are left out); the global headers go with every request.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<T extends BaseRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    BaseRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    /** A path on the global server, without parameters. */
    public T api(String api) {
        mRequestApi = new PathApi(api);
        return (T) this;
    }

    /** Sets the method, URL and body (GET: parameters in the query string; POST: in the body). */
    abstract Request.Builder fill(Request.Builder builder, String url, Map<String, Object> params);

    /**
     * Sends the request on OkHttp's threads. The configured IRequestHandler turns the response into
     * the listener's type argument (Object if it can't be found); onStart / onSucceed or onFail /
     * onEnd then run on the main thread.
     */
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = findType(listener.getClass(), new HashMap<>());
        if (!(type instanceof Class || type instanceof ParameterizedType || type instanceof GenericArrayType)) {
            type = Object.class;
        }
        Type resultType = type;
        IRequestHandler handler;
        Call call;
        try {
            EasyConfig config = EasyConfig.getInstance();
            handler = config.getHandler();
            call = config.getClient().newCall(createRequest(config));
        } catch (Exception e) {
            deliver(mLifecycleOwner, () -> {
                callback.onFail(e);
                callback.onEnd(null);
            });
            return;
        }
        deliver(mLifecycleOwner, () -> callback.onStart(call));
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call c, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                Object result;
                try {
                    result = handler.requestSucceed(mLifecycleOwner, response, resultType);
                } catch (Exception e) {
                    fail(e);
                    return;
                } finally {
                    response.close();
                }
                deliver(mLifecycleOwner, () -> {
                    callback.onSucceed(result, false);
                    callback.onEnd(call);
                });
            }

            private void fail(Exception e) {
                Exception error = handler.requestFail(mLifecycleOwner, e);
                deliver(mLifecycleOwner, () -> {
                    callback.onFail(error);
                    callback.onEnd(call);
                });
            }
        });
    }

    private Request createRequest(EasyConfig config) throws IllegalAccessException {
        String host;
        if (mRequestApi instanceof IRequestHost) {
            host = ((IRequestHost) mRequestApi).getHost();
        } else if (config.getServer() != null) {
            host = config.getServer().getHost();
        } else {
            throw new IllegalStateException("EasyConfig has no server and the request names no host");
        }
        Map<String, String> headers = config.getHeaders();
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> clazz = mRequestApi.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(mRequestApi);
                if (value == null) {
                    continue;
                }
                HttpRename rename = field.getAnnotation(HttpRename.class);
                String name = rename != null ? rename.value() : field.getName();
                if (field.isAnnotationPresent(HttpHeader.class)) {
                    headers.put(name, String.valueOf(value));
                } else {
                    params.put(name, value);
                }
            }
        }
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return fill(builder, host + mRequestApi.getApi(), params).build();
    }

    /** The type argument T of OnHttpListener<T> as the given class (or parameterized type) fixes it, else null. */
    private static Type findType(Type type, Map<Type, Type> vars) {
        Class<?> raw;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            raw = (Class<?>) parameterized.getRawType();
            TypeVariable<?>[] params = raw.getTypeParameters();
            Type[] args = parameterized.getActualTypeArguments();
            for (int i = 0; i < params.length; i++) {
                vars.put(params[i], vars.containsKey(args[i]) ? vars.get(args[i]) : args[i]);
            }
            if (raw == OnHttpListener.class) {
                return vars.get(params[0]);
            }
        } else if (type instanceof Class && type != OnHttpListener.class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        for (Type superInterface : raw.getGenericInterfaces()) {
            Type found = findType(superInterface, vars);
            if (found != null) {
                return found;
            }
        }
        return raw.getGenericSuperclass() != null ? findType(raw.getGenericSuperclass(), vars) : null;
    }

    /** Runs on the main thread, unless the LifecycleOwner is destroyed by then. */
    static void deliver(LifecycleOwner lifecycleOwner, Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    private static final class PathApi implements IRequestApi {

        private final transient String mPath;

        PathApi(String path) {
            mPath = path;
        }

        @Override
        public String getApi() {
            return mPath;
        }
    }
}
