/*
 * Describes the user/deletePublish request, which has no host of its own, for one item given by an
 * int id.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class DeleteFaBuQiCheApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/deletePublish";
    }

    private int id;

    public DeleteFaBuQiCheApi setId(int id) {
        this.id = id;
        return this;
    }
}
