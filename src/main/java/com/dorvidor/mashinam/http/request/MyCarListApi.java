/*
 * Describes a request with no parameters for v1/userCar/getMycarList. It overrides the host with
 * ReleaseServer.URL instead of using the library's default base host.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public class MyCarListApi implements IRequestApi, IRequestHost {
    @Override
    public String getApi() {
        return "v1/userCar/getMycarList";
    }


    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

}
