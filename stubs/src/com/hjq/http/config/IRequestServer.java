// Stand-in for EasyHttp (com.hjq.http), which no registry serves: the members this app calls, doing real requests through OkHttp.
package com.hjq.http.config;

/** The global server set with EasyConfig.setServer: its host is used by requests that name none. */
public interface IRequestServer extends IRequestHost {
}
