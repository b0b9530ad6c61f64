/*
 * Describes a request for v1/Series/detail, with the host overridden to ReleaseServer.URL. It
 * carries a single id, set through a chainable setter, which stays null if the setter is skipped.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheDetailApi implements IRequestApi, IRequestHost {
    private String id;

    @Override
    public String getApi() {
        return "v1/Series/detail";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QiCheDetailApi setId(String id) {
        this.id = id;
        return this;
    }
}
