/*
 * Sends the id of a user car to userCar/setCarStatus; only the id is carried, with no status
 * value.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class UpdateMyCarSateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "userCar/setCarStatus";
    }

    private String id;

    public UpdateMyCarSateApi setId(String id) {
        this.id = id;
        return this;
    }
}
