/*
 * Describes the paged UserCollection/list request, which has no host of its own, with chaining
 * setters for page, page size and type.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class CollectListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "UserCollection/list";
    }

    /**
     * page and psize stay 0 when their setters are not called.
     */
    private int page;
    private int psize;
    private String type;

    public CollectListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public CollectListApi setPsize(int psize) {
        this.psize = psize;
        return this;
    }

    public CollectListApi setType(String type) {
        this.type = type;
        return this;
    }
}
