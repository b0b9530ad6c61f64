/*
 * Describes a request for mental/buyNow on the default host, carrying an id and a token that
 * chainable setters fill. Both remain null until set.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class PayApi implements IRequestApi {

    private String id;
    private String token;

    @Override
    public String getApi() {
        return "mental/buyNow";
    }

    public PayApi setId(String id) {
        this.id = id;
        return this;
    }

    public PayApi setToken(String token) {
        this.token = token;
        return this;
    }
}
