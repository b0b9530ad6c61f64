/*
 * Fetches a GlideUrl over OkHttp for Glide and hands the response body's byte stream to Glide's
 * data callback. loadData builds the request with the URL's headers and enqueues it
 * asynchronously, with this object as the OkHttp callback. onResponse or onFailure then reports
 * through the stored callback. cleanup closes the stream and body afterwards. cancel can be called
 * from another thread, which is why the call field is volatile.
 */
package com.dorvidor.mashinam.http.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用OkHttp的Call.Factory取GlideUrl的数据流
 */
public final class OkHttpFetcher implements DataFetcher<InputStream>, Callback {

    private final Call.Factory mFactory;
    private final GlideUrl mUrl;
    private InputStream mStream;
    private ResponseBody mBody;
    private DataCallback<? super InputStream> mCallback;
    /**
     * Volatile so that cancel() sees the call set by loadData() even when it runs on a different
     * thread.
     */
    private volatile Call mCall;

    public OkHttpFetcher(@NonNull Call.Factory factory, @NonNull GlideUrl url) {
        mFactory = factory;
        mUrl = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(mUrl.toStringUrl());
        for (Map.Entry<String, String> header : mUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        // The callback is stored before enqueue because the reply can arrive on OkHttp's thread at
        // any moment after it.
        mCallback = callback;
        mCall = mFactory.newCall(requestBuilder.build());
        mCall.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        mCallback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        mBody = response.body();
        if (response.isSuccessful() && mBody != null) {
            // Wraps the body stream so that a read ending short of the declared Content-Length
            // fails, instead of passing a truncated image to the decoder.
            mStream = ContentLengthInputStream.obtain(mBody.byteStream(), mBody.contentLength());
            mCallback.onDataReady(mStream);
        } else {
            // A non-2xx status, or a missing body, fails with the status message and code, e.g.
            // 404.
            mCallback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        // The stream is closed before the body. A close error is ignored so the body is still
        // closed and the callback still cleared.
        try {
            if (mStream != null) {
                mStream.close();
            }
        } catch (IOException ignored) {
        }
        if (mBody != null) {
            mBody.close();
        }
        // Releases the reference to Glide's callback once the load is finished.
        mCallback = null;
    }

    @Override
    public void cancel() {
        // Reads the field once so the null check and the cancel act on the same call; before
        // loadData there is no call and nothing happens.
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
