/*
 * Describes a request with no parameters to v1/SellCar/filters on the ReleaseServer.URL host; the
 * instance holds no fields, so only the path and host define it.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class SellCarFiltersApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/SellCar/filters";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }
}
