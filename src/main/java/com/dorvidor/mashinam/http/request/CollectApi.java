/*
 * Describes the UserCollection/save request, which has no host of its own. setId and setType both
 * return this, so both values can be set in one chained expression.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class CollectApi implements IRequestApi {

    @Override
    public String getApi() {
        return "UserCollection/save";
    }

    private String id;
    private String type;

    public CollectApi setId(String id) {
        this.id = id;
        return this;
    }

    public CollectApi setType(String type) {
        this.type = type;
        return this;
    }
}
