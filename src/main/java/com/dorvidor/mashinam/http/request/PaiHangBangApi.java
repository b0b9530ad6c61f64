/*
 * Describes a request with no parameters for v1/car/rank_data_config. Its getHost points it at
 * ReleaseServer.URL rather than the default base host.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class PaiHangBangApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/car/rank_data_config";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }


}
