/*
 * Describes the user/unBind request, which has no host of its own and carries a type set through a
 * chaining setter.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class ClearBangDingApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/unBind";
    }

    private String type;

    public ClearBangDingApi setType(String type) {
        this.type = type;
        return this;
    }
}
