/*
 * Describes the user/shanYanLogin request, which has no host of its own and carries one token set
 * through a chaining setter.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class GetPhoneNumApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/shanYanLogin";
    }

    private String token;

    public GetPhoneNumApi setToken(String token) {
        this.token = token;
        return this;
    }
}
