/*
 * Describes a request with no parameters for v1/UserCarHistory/get_moni_order_no. Its getHost
 * returns ReleaseServer.URL, so it bypasses the default host and always targets that server
 * address.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class MoNiOrderNoApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/UserCarHistory/get_moni_order_no";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }


}
