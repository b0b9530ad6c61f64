/*
 * Describes a request with no parameters for v1/brand/index. Its getHost returns
 * ReleaseServer.URL, replacing the library's default base host.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheHomeApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/brand/index";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }


}
