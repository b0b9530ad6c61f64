/*
 * Describes a request for v1/Car/car_info on ReleaseServer.URL. It takes a string of ids and a
 * numeric series id, both set through chainable setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiChePkListApi2 implements IRequestApi, IRequestHost {

    /**
     * ids is a single String, so any list of ids has to be combined into one string by the caller.
     */
    private String ids;
    private int series_id;

    @Override
    public String getApi() {
        return "v1/Car/car_info";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QiChePkListApi2 setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public QiChePkListApi2 setSeries_id(int series_id) {
        this.series_id = series_id;
        return this;
    }
}
