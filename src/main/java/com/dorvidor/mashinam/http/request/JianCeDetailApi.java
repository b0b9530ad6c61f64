/*
 * Requests v1/UserCarHistory/check_result on ReleaseServer.URL for one order, with a language
 * value.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class JianCeDetailApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/UserCarHistory/check_result";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * Both fields start as null; setLang and setOrder_no each return this, so they can be chained
     * in either order.
     */
    private String order_no;
    private String lang;

    public JianCeDetailApi setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public JianCeDetailApi setOrder_no(String order_no) {
        this.order_no = order_no;
        return this;
    }
}
