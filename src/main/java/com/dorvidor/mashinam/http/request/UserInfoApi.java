/*
 * Describes a request with no parameters to api/user/detail on the ReleaseServer.URL host; unlike
 * most paths here, it begins with api/ rather than v1/.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class UserInfoApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "api/user/detail";
    }


    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }
}
