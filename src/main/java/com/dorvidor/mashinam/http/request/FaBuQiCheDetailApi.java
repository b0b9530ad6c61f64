/*
 * Requests v1/SellCar/detail on ReleaseServer.URL for one entry, whose String id is set through
 * the chaining setId.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class FaBuQiCheDetailApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/SellCar/detail";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    private String id;

    public FaBuQiCheDetailApi setId(String id) {
        this.id = id;
        return this;
    }
}
