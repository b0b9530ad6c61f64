/*
 * Requests one page of v1/UserCarHistory/order_list on ReleaseServer.URL.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class HistoryListApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/UserCarHistory/order_list";
    }
    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * Stays 0 unless setPage is called.
     */
    private int page;

    public HistoryListApi setPage(int page) {
        this.page = page;
        return this;
    }
}
