/*
 * Describes a request with no parameters for v1/app/oilPrice, sent to ReleaseServer.URL because
 * getHost overrides the library's default host.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public class OilPrice implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/app/oilPrice";
    }


    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

}
