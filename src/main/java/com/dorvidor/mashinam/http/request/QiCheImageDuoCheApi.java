/*
 * Describes a paged picture request for v1/Car/get_picture on ReleaseServer.URL, keyed by car id,
 * series id and category. Each setter returns this, so all four values can be chained in any
 * order.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheImageDuoCheApi implements IRequestApi, IRequestHost {

    private String car_id;
    private String series_id;
    private String category;
    /**
     * page is a primitive int, so it starts at 0 rather than null when setPage is not called.
     */
    private int page;

    @Override
    public String getApi() {
        return "v1/Car/get_picture";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QiCheImageDuoCheApi setCar_id(String car_id) {
        this.car_id = car_id;
        return this;
    }

    public QiCheImageDuoCheApi setCategory(String category) {
        this.category = category;
        return this;
    }

    public QiCheImageDuoCheApi setPage(int page) {
        this.page = page;
        return this;
    }

    public QiCheImageDuoCheApi setSeries_id(String series_id) {
        this.series_id = series_id;
        return this;
    }
}
