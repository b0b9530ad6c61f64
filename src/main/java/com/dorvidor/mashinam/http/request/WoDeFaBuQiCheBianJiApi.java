/*
 * Requests SellCar/detail for one id, with a type string alongside; both are set through chained
 * setters on an empty instance and stay null if skipped.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class WoDeFaBuQiCheBianJiApi implements IRequestApi {

    @Override
    public String getApi() {
        return "SellCar/detail";
    }

    private String id;
    private String type;

    public WoDeFaBuQiCheBianJiApi() {
    }

    public WoDeFaBuQiCheBianJiApi setId(String id) {
        this.id = id;
        return this;
    }

    public WoDeFaBuQiCheBianJiApi setType(String type) {
        this.type = type;
        return this;
    }

}
