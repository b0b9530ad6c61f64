/*
 * Describes a request for PartsAttr/carByAttrData on the library's default host, carrying one id
 * through a chainable setter.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class QiChePkListApi implements IRequestApi {

    private String id;

    @Override
    public String getApi() {
        return "PartsAttr/carByAttrData";
    }

    public QiChePkListApi setId(String id) {
        this.id = id;
        return this;
    }
}
