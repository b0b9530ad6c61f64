// Stand-in for the Tencent Map SDK's HTTP callback (com.tencent.map.tools.net.http): the members this app calls.
package com.tencent.map.tools.net.http;

/** Callback of a Tencent web-service request, called on the main thread. */
public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String message, Throwable throwable);
}
