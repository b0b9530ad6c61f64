// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http.config;

/** A request (or server) that names its own host, e.g. "https://host/". */
public interface IRequestHost {

    String getHost();
}
