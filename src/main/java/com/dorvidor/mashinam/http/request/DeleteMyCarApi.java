/*
 * Describes the userCar/deleteCar request, which has no host of its own; its id is a String,
 * unlike the int id of the publish delete.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class DeleteMyCarApi implements IRequestApi {

    @Override
    public String getApi() {
        return "userCar/deleteCar";
    }

    private String id;

    public DeleteMyCarApi setId(String id) {
        this.id = id;
        return this;
    }
}
