/*
 * Describes a request for v1/series/lists on ReleaseServer.URL, filtered by a brand id and a type.
 * Both are set through chainable setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class PinPaiDetailApi implements IRequestApi, IRequestHost {
    private String brand_id;
    private String type;

    @Override
    public String getApi() {
        return "v1/series/lists";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * setId fills brand_id, so the value is held under that field name, not under id.
     */
    public PinPaiDetailApi setId(String brand_id) {
        this.brand_id = brand_id;
        return this;
    }

    public PinPaiDetailApi setType(String type) {
        this.type = type;
        return this;
    }
}
