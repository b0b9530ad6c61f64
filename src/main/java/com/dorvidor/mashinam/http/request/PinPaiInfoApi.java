/*
 * Describes a request for v1/brand/detail on ReleaseServer.URL that carries one id. The id is
 * assigned by a setter that returns this, so it chains into the request call.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class PinPaiInfoApi implements IRequestApi, IRequestHost {
    private String id;

    @Override
    public String getApi() {
        return "v1/brand/detail";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public PinPaiInfoApi setId(String id) {
        this.id = id;
        return this;
    }
}
