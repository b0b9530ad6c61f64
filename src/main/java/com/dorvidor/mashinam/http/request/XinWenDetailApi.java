/*
 * Requests news/detail for one id, which setId stores before returning this for chaining.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class XinWenDetailApi implements IRequestApi {

    @Override
    public String getApi() {
        return "news/detail";
    }

    private String id;

    public XinWenDetailApi setId(String id) {
        this.id = id;
        return this;
    }
}
