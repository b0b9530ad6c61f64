/*
 * Describes the paged index/search request, which has no host of its own, with a search key, a
 * page and a page size set through chaining setters.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class HomeSearchApi implements IRequestApi {

    @Override
    public String getApi() {
        return "index/search";
    }

    /**
     * page and psize stay 0 and key stays null when their setters are not called.
     */
    private String key;
    private int page;
    private int psize;

    public HomeSearchApi setKey(String key) {
        this.key = key;
        return this;
    }

    public HomeSearchApi setPage(int page) {
        this.page = page;
        return this;
    }

    public HomeSearchApi setPsize(int psize) {
        this.psize = psize;
        return this;
    }
}
