/*
 * Collects the fields of a vehicle record for userCar/saveCar, and each setter stores one value
 * and returns this so the calls can be chained before sending. The class gives no host of its own,
 * unlike the types that return ReleaseServer.URL, so the path is joined to the client's default
 * host.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class SaveCarApi implements IRequestApi {

    @Override
    public String getApi() {
        return "userCar/saveCar";
    }

    /**
     * Every field is a String, including the dates and the is_common value, so callers format
     * those values themselves; any field whose setter is skipped stays null.
     */
    private String address;
    private String car_id;
    private String engine_number;
    private String id;
    private String is_common;
    private String issue_date;
    private String model;
    private String ocr_oss_url;
    private String owner;
    private String plate_number;
    private String register_date;
    private String use_character;
    private String vehicle_type;
    private String vin;

    public SaveCarApi setAddress(String address) {
        this.address = address;
        return this;
    }

    public SaveCarApi setCar_id(String car_id) {
        this.car_id = car_id;
        return this;
    }

    public SaveCarApi setEngine_number(String engine_number) {
        this.engine_number = engine_number;
        return this;
    }

    public SaveCarApi setId(String id) {
        this.id = id;
        return this;
    }

    public SaveCarApi setIs_common(String is_common) {
        this.is_common = is_common;
        return this;
    }

    public SaveCarApi setIssue_date(String issue_date) {
        this.issue_date = issue_date;
        return this;
    }

    public SaveCarApi setModel(String model) {
        this.model = model;
        return this;
    }

    /**
     * Fills ocr_oss_url despite the setter's spelling; the parameter keeps the field's name,
     * ocr_oss_url.
     */
    public SaveCarApi setOocr_oss_url(String ocr_oss_url) {
        this.ocr_oss_url = ocr_oss_url;
        return this;
    }

    public SaveCarApi setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public SaveCarApi setPlate_number(String plate_number) {
        this.plate_number = plate_number;
        return this;
    }

    public SaveCarApi setRegister_date(String register_date) {
        this.register_date = register_date;
        return this;
    }

    public SaveCarApi setUse_character(String use_character) {
        this.use_character = use_character;
        return this;
    }

    public SaveCarApi setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
        return this;
    }

    public SaveCarApi setVin(String vin) {
        this.vin = vin;
        return this;
    }

}
