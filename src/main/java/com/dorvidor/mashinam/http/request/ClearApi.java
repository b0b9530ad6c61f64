/*
 * Describes the UserCollection/clearAll request, which has no host of its own and carries a type
 * set through a chaining setter.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class ClearApi implements IRequestApi {

    @Override
    public String getApi() {
        return "UserCollection/clearAll";
    }

    private String type;

    public ClearApi setType(String type) {
        this.type = type;
        return this;
    }

}
