/*
 * Describes a request for v1/Series/properties on ReleaseServer.URL, keyed by a series id set
 * through a chainable setter.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiChePkTypeListApi implements IRequestApi, IRequestHost {

    /**
     * series_id is a primitive int, so it reads as 0 when setSeries_id is never called.
     */
    private int series_id;

    @Override
    public String getApi() {
        return "v1/Series/properties";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QiChePkTypeListApi setSeries_id(int series_id) {
        this.series_id = series_id;
        return this;
    }
}
