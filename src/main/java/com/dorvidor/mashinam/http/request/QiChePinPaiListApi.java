/*
 * Describes a request with no parameters for v1/brand/lists. Its getHost returns
 * ReleaseServer.URL, so the request skips the library's default base host.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiChePinPaiListApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/brand/lists";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }


}
