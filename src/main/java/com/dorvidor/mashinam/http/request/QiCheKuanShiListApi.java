/*
 * Describes a request for v1/car/lists on ReleaseServer.URL that carries one series id.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheKuanShiListApi implements IRequestApi, IRequestHost {
    private String series_id;

    @Override
    public String getApi() {
        return "v1/car/lists";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * setId stores its argument in series_id, so the method name and the field name differ; it
     * returns this for chaining.
     */
    public QiCheKuanShiListApi setId(String id) {
        this.series_id = id;
        return this;
    }
}
