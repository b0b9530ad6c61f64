/*
 * Describes a request for userCar/getInfo on the default host that carries one id, set through a
 * chainable setter.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class MyCarInfoApi implements IRequestApi {

    private String id;

    @Override
    public String getApi() {
        return "userCar/getInfo";
    }

    public MyCarInfoApi setId(String id) {
        this.id = id;
        return this;
    }
}
