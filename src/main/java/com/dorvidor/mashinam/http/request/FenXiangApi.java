/*
 * Requests v1/poster/share on ReleaseServer.URL with an int id and a type, both set through
 * chaining setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class FenXiangApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/poster/share";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * id stays 0 and type stays null until their setters run.
     */
    private int id;
    private String type;

    public FenXiangApi setId(int id) {
        this.id = id;
        return this;
    }

    public FenXiangApi setType(String type) {
        this.type = type;
        return this;
    }
}
