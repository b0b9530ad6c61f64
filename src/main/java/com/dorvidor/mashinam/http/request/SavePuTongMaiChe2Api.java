/*
 * Sends one step of a sell-car form to SellCar/step: address and coordinates, colour, mileage,
 * price, contact name and gender, registration and transfer values. Each setter stores one value
 * and returns this, so a caller can chain them in any order before sending. An id is sent
 * alongside, as in the other classes that post to SellCar/step, and no host of its own is given.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class SavePuTongMaiChe2Api implements IRequestApi {

    @Override
    public String getApi() {
        return "SellCar/step";
    }


    private String address;
    /**
     * car_color_id and gender are ints, so both go out as 0 when their setters are not called,
     * while the String fields stay null.
     */
    private int car_color_id;
    private String car_id;
    private String description;
    private int gender;
    private String id;
    /**
     * Latitude and longitude are kept as strings, so the caller decides their precision and
     * format; for example, "41.31" passes through unchanged.
     */
    private String latitude;
    private String location;
    private String longitude;
    private String mileage;
    private String name;
    /**
     * Price and mileage are also strings, passed through without parsing or range checks.
     */
    private String price;
    private String registration;
    private String transfer;
    private String unit_address;

    /**
     * Empty constructor; nothing is required up front.
     */
    public SavePuTongMaiChe2Api() {
    }

    public SavePuTongMaiChe2Api setAddress(String address) {
        this.address = address;
        return this;
    }


    public SavePuTongMaiChe2Api setCar_color_id(int car_color_id) {
        this.car_color_id = car_color_id;
        return this;
    }

    public SavePuTongMaiChe2Api setCar_id(String car_id) {
        this.car_id = car_id;
        return this;
    }

    public SavePuTongMaiChe2Api setDescription(String description) {
        this.description = description;
        return this;
    }


    public SavePuTongMaiChe2Api setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public SavePuTongMaiChe2Api setId(String id) {
        this.id = id;
        return this;
    }

    public SavePuTongMaiChe2Api setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public SavePuTongMaiChe2Api setLocation(String location) {
        this.location = location;
        return this;
    }

    public SavePuTongMaiChe2Api setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public SavePuTongMaiChe2Api setMileage(String mileage) {
        this.mileage = mileage;
        return this;
    }

    public SavePuTongMaiChe2Api setName(String name) {
        this.name = name;
        return this;
    }

    public SavePuTongMaiChe2Api setPrice(String price) {
        this.price = price;
        return this;
    }

    public SavePuTongMaiChe2Api setRegistration(String registration) {
        this.registration = registration;
        return this;
    }

    public SavePuTongMaiChe2Api setTransfer(String transfer) {
        this.transfer = transfer;
        return this;
    }

    public SavePuTongMaiChe2Api setUnit_address(String unit_address) {
        this.unit_address = unit_address;
        return this;
    }
}
