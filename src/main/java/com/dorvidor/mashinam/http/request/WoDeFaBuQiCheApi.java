/*
 * Requests one page of user/myPublish, sending page and psize; both are ints, so an unset one goes
 * out as 0.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class WoDeFaBuQiCheApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/myPublish";
    }

    private int page;
    private int psize;

    public WoDeFaBuQiCheApi setPage(int page) {
        this.page = page;
        return this;
    }

    public WoDeFaBuQiCheApi setPsize(int psize) {
        this.psize = psize;
        return this;
    }
}
