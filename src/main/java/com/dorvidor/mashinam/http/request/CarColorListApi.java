/*
 * Requests the colour list at v1/SellCar/getCarColors on ReleaseServer.URL for a single car.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class CarColorListApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/SellCar/getCarColors";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * Stays 0 unless setCarId is called; the setter returns this so it can be chained.
     */
    private int car_id;

    public CarColorListApi setCarId(int car_id) {
        this.car_id = car_id;
        return this;
    }
}
