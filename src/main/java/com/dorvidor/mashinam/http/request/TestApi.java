/*
 * Sends a single id to v1/brand/jiami on the ReleaseServer.URL host; setId stores it and returns
 * this so the call can be chained straight into the request.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class TestApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/brand/jiami";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    private String id;

    public TestApi setId(String id) {
        this.id = id;
        return this;
    }
}
