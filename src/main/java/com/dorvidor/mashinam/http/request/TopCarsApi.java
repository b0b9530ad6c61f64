/*
 * Requests ranked car data from v1/car/rank_data on the ReleaseServer.URL host, filtered by brand,
 * energy type, month, price and series type, one page at a time. Each setter stores a value and
 * returns this, and string filters that are never set stay null.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class TopCarsApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/car/rank_data";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    private String brand_id;
    private String energy_type;
    /**
     * Month is a plain string, so its format is whatever the caller passes.
     */
    private String month;
    /**
     * An int, so page 0 is sent unless setPage is called.
     */
    private int page;
    private String price;
    private String series_type;

    public TopCarsApi setBrand_id(String brand_id) {
        this.brand_id = brand_id;
        return this;
    }

    public TopCarsApi setEnergy_type(String energy_type) {
        this.energy_type = energy_type;
        return this;
    }

    public TopCarsApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public TopCarsApi setPage(int page) {
        this.page = page;
        return this;
    }

    public TopCarsApi setPrice(String price) {
        this.price = price;
        return this;
    }

    public TopCarsApi setSeries_type(String series_type) {
        this.series_type = series_type;
        return this;
    }
}
