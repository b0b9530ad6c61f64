/*
 * Describes a request with no parameters to v1/App/getSplashAd on the ReleaseServer.URL host,
 * defined only by its path and host.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class SplashImgApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/App/getSplashAd";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }
}
