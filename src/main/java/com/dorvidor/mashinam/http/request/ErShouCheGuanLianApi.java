/*
 * Requests v1/SellCar/withCar on ReleaseServer.URL with a page number and a String id, each set
 * through a chaining setter.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class ErShouCheGuanLianApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/SellCar/withCar";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * page stays 0 and id stays null when their setters are not called.
     */
    private int page;
    private String id;
    public ErShouCheGuanLianApi setPage(int page) {
        this.page = page;
        return this;
    }
    public ErShouCheGuanLianApi setId(String id) {
        this.id = id;
        return this;
    }
}
