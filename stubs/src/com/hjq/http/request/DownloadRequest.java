// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a URL into a file; the listener runs on the main thread while the LifecycleOwner is alive. */
public class DownloadRequest {

    private final LifecycleOwner mLifecycleOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private String mUrl;
    private File mFile;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * This stub starts a new transfer on every call and overwrites the file, unlike EasyHttp,
     * whose download request can also take an MD5 and report completion without downloading when
     * the file already exists with that hash.
     */
    public void start() {
        File file = mFile;
        OnDownloadListener listener = mListener;
        Call call;
        try {
            call = EasyConfig.getInstance().getClient()
                    .newCall(new Request.Builder().url(mUrl).method(mMethod.name(), null).build());
        } catch (Exception e) {
            fail(file, listener, e);
            return;
        }
        BaseRequest.deliver(mLifecycleOwner, () -> listener.onStart(file));
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call c, IOException e) {
                fail(file, listener, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("Cannot create " + parent);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            int progress = total > 0 ? (int) (done * 100 / total) : -1;
                            if (progress != lastProgress && progress >= 0) {
                                lastProgress = progress;
                                BaseRequest.deliver(mLifecycleOwner, () -> listener.onProgress(file, progress));
                            }
                        }
                    }
                } catch (Exception e) {
                    file.delete();
                    fail(file, listener, e);
                    return;
                }
                BaseRequest.deliver(mLifecycleOwner, () -> {
                    listener.onComplete(file);
                    listener.onEnd(file);
                });
            }
        });
    }

    private void fail(File file, OnDownloadListener listener, Exception e) {
        BaseRequest.deliver(mLifecycleOwner, () -> {
            listener.onError(file, e);
            listener.onEnd(file);
        });
    }
}
