/*
 * Describes a request for v1/Car/detail on ReleaseServer.URL with one id parameter. The setter
 * returns this so it can be chained, and an unset id stays null.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheDetailInfoApi implements IRequestApi, IRequestHost {
    private String id;

    @Override
    public String getApi() {
        return "v1/Car/detail";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QiCheDetailInfoApi setId(String id) {
        this.id = id;
        return this;
    }
}
