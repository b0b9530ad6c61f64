/*
 * Describes a request for v1/jkQuestion/comment_list on ReleaseServer.URL, carrying one id
 * assigned by a chainable setter. The id stays null if it is never set.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QuastionCommentApi implements IRequestApi, IRequestHost {

    private String id;
    @Override
    public String getApi() {
        return "v1/jkQuestion/comment_list";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QuastionCommentApi setId(String id) {
        this.id = id;
        return this;
    }
}
