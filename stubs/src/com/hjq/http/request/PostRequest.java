// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST: the body given with body(..), else the parameters as a form, or as multipart when a
 * parameter is a File or a List of Files.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    private RequestBody mBody;

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public PostRequest body(RequestBody body) {
        mBody = body;
        return this;
    }

    @Override
    Request.Builder fill(Request.Builder builder, String url, Map<String, Object> params) {
        RequestBody body = mBody;
        if (body == null) {
            boolean multipart = false;
            for (Object value : params.values()) {
                multipart |= isFile(value);
            }
            if (multipart) {
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    Object value = param.getValue();
                    if (value instanceof File) {
                        addFile(multipartBuilder, param.getKey(), (File) value);
                    } else if (isFile(value)) {
                        for (Object file : (List<?>) value) {
                            addFile(multipartBuilder, param.getKey(), (File) file);
                        }
                    } else {
                        multipartBuilder.addFormDataPart(param.getKey(), String.valueOf(value));
                    }
                }
                body = multipartBuilder.build();
            } else {
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    formBuilder.add(param.getKey(), String.valueOf(param.getValue()));
                }
                body = formBuilder.build();
            }
        }
        return builder.url(url).post(body);
    }

    private static boolean isFile(Object value) {
        if (value instanceof File) {
            return true;
        }
        if (!(value instanceof List) || ((List<?>) value).isEmpty()) {
            return false;
        }
        for (Object item : (List<?>) value) {
            if (!(item instanceof File)) {
                return false;
            }
        }
        return true;
    }

    private static void addFile(MultipartBody.Builder builder, String name, File file) {
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(contentType != null ? contentType : "application/octet-stream");
        builder.addFormDataPart(name, file.getName(), RequestBody.create(mediaType, file));
    }
}
