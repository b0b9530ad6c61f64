/*
 * Gathers seller contact and car details for HighPriceSellCar/save through chained setters on an
 * otherwise empty instance; no host of its own is given, so the client's default host applies.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class SaveHighPriceSellCarApi implements IRequestApi {

    @Override
    public String getApi() {
        return "HighPriceSellCar/save";
    }


    private String area_id;
    private String car_id;
    /**
     * Primitive int, so identity is sent as 0 when setIdentity is never called, whereas the String
     * fields stay null.
     */
    private int identity;

    private String location;
    private String mileage;
    private String mobile;
    private String registration;

    /**
     * Empty constructor; all values arrive through the setters, in any order.
     */
    public SaveHighPriceSellCarApi() {
    }


    public SaveHighPriceSellCarApi setArea_id(String area_id) {
        this.area_id = area_id;
        return this;
    }

    public SaveHighPriceSellCarApi setCar_id(String car_id) {
        this.car_id = car_id;
        return this;
    }

    public SaveHighPriceSellCarApi setIdentity(int identity) {
        this.identity = identity;
        return this;
    }

    public SaveHighPriceSellCarApi setLocation(String location) {
        this.location = location;
        return this;
    }

    public SaveHighPriceSellCarApi setMileage(String mileage) {
        this.mileage = mileage;
        return this;
    }

    public SaveHighPriceSellCarApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public SaveHighPriceSellCarApi setRegistration(String registration) {
        this.registration = registration;
        return this;
    }

}
