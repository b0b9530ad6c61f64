// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http.config;

/** A request: its path, relative to the host. Its instance fields are the request parameters. */
public interface IRequestApi {

    String getApi();
}
