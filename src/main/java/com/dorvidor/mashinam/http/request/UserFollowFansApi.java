/*
 * Fetches one page of either the fans list or the follow list for a user from the
 * ReleaseServer.URL host; the constructor fixes all three values.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class UserFollowFansApi extends ReleaseServer implements IRequestApi {

    public UserFollowFansApi(String pageType, int user_id, int page) {
        this.pageType = pageType;
        this.user_id = user_id;
        this.page = page;
    }

    /**
     * pageType must be non-null because equals is called on it; "fans" gives v1/moment/fans_list,
     * and any other value, for example "follow", gives v1/moment/follow_list.
     */
    @Override
    public String getApi() {
        if (pageType.equals("fans")) {
            return "v1/moment/fans_list";
        } else {
            return "v1/moment/follow_list";
        }
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * Ignored as a parameter, so pageType only chooses the path and is never sent.
     */
    @HttpIgnore
    private String pageType;
    private int user_id;
    private int page;
}
