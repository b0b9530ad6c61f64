// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns a response into the listener's result type, and a failure into the exception the listener gets. */
public interface IRequestHandler {

    Object requestSucceed(LifecycleOwner lifecycle, Response response, Type type) throws Exception;

    Exception requestFail(LifecycleOwner lifecycle, Exception e);
}
