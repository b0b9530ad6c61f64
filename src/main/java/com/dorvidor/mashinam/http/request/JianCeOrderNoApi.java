/*
 * Requests v1/UserCarHistory/create_order on ReleaseServer.URL with a vin and an oss_ocr_url
 * value.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class JianCeOrderNoApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/UserCarHistory/create_order";
    }

    @Override
    public String getHost() { return ReleaseServer.URL; }

    /**
     * Both stay null until their chaining setters run; the field names keep their underscores as
     * written.
     */
    private String vin;
    private String oss_ocr_url;

    public JianCeOrderNoApi setVin(String vin) {
        this.vin = vin;
        return this;
    }

    public JianCeOrderNoApi setOss_ocr_url(String oss_ocr_url) {
        this.oss_ocr_url = oss_ocr_url;
        return this;
    }
}
