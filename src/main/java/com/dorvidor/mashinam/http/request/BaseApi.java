/*
 * Wraps any path passed at construction and picks its host from the text of that path.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public class BaseApi implements IRequestApi, IRequestHost {

    private String url;

    public BaseApi(String url) {
        this.url = url;
    }

    @Override
    public String getApi() {
        return url;
    }

    @Override
    public String getHost() {
        // A path with v1/ anywhere in it, such as "v1/foo", uses the bare URL, while "index/home"
        // gets URL plus "api/". A null url throws here.
        if (url.contains("v1/")) {
            return ReleaseServer.URL;
        }
        return ReleaseServer.URL + "api/";
    }
}
