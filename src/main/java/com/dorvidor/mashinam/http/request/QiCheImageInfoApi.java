/*
 * Describes a request for v1/Car/get_picture_head_v2 on ReleaseServer.URL with a single series id.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheImageInfoApi implements IRequestApi, IRequestHost {
    private String series_id;

    @Override
    public String getApi() {
        return "v1/Car/get_picture_head_v2";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * The setter is named setId but writes series_id, which is the field the value is stored
     * under.
     */
    public QiCheImageInfoApi setId(String id) {
        this.series_id = id;
        return this;
    }
}
