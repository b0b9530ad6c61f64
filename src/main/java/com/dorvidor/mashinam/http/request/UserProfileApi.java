/*
 * Sends a user_id fixed at construction to v1/moment/profile, with getHost overridden from
 * ReleaseServer to return ReleaseServer.URL.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;

public class UserProfileApi extends ReleaseServer implements IRequestApi {

    @Override
    public String getApi() {
        return "v1/moment/profile";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }
    public UserProfileApi(int user_id) {
        this.user_id = user_id;
    }
    private int user_id;

}
