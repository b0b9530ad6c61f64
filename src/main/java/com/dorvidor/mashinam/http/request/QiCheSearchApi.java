/*
 * Describes a paged series search against v1/series/select on ReleaseServer.URL. It combines type,
 * price and sort filter ids with a keyword. Each setter returns this, so the filters and the page
 * can be chained before sending.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheSearchApi implements IRequestApi, IRequestHost {

    /**
     * The filter ids are Strings and start null when not set, while page, an int, starts at 0.
     */
    private String type_id;
    private String price_id;
    private String sort_id;
    private String search;//搜索的关键词
    private int page;

    @Override
    public String getApi() {
        return "v1/series/select";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QiCheSearchApi setPage(int page) {
        this.page = page;
        return this;
    }

    public QiCheSearchApi setPrice_id(String price_id) {
        this.price_id = price_id;
        return this;
    }

    public QiCheSearchApi setSearch(String search) {
        this.search = search;
        return this;
    }

    public QiCheSearchApi setSort_id(String sort_id) {
        this.sort_id = sort_id;
        return this;
    }

    public QiCheSearchApi setType_id(String type_id) {
        this.type_id = type_id;
        return this;
    }
}
