/*
 * Describes a request with no parameters for v1/series/filter. Its host comes from
 * ReleaseServer.URL via getHost instead of the default base host.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheSearchFilterApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/series/filter";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }


}
