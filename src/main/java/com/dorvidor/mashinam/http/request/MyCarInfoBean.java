/*
 * Plain mutable holder for one car record, pairing each private field with a getter and setter and
 * nesting a small Status type for a typed status value. It has no logic or validation, so numbers
 * start at 0, and strings and status start at null, until set.
 */
package com.dorvidor.mashinam.http.request;

public class MyCarInfoBean {

    private String vin;
    private String owner;
    /**
     * car_id and id are stored as separate int fields, so setting one never changes the other.
     */
    private int car_id;
    private String use_character;
    private String car_name;
    /**
     * issue_date and register_date are held as int, not as date types, so any conversion to a
     * calendar date is left to the caller.
     */
    private int issue_date;
    private String address;
    private String model;
    private int register_date;
    private String engine_number;
    private String plate_number;
    private int id;
    private String ocr_oss_url;
    private int user_id;
    /**
     * is_common is an int rather than a boolean, so an unset record reads as 0.
     */
    private int is_common;
    /**
     * status is null until set, so callers must check it before reading getStatus().getType().
     */
    private Status status;
    private String vehicle_type;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public String getUse_character() {
        return use_character;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public int getIssue_date() {
        return issue_date;
    }

    public void setIssue_date(int issue_date) {
        this.issue_date = issue_date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getRegister_date() {
        return register_date;
    }

    public void setRegister_date(int register_date) {
        this.register_date = register_date;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOcr_oss_url() {
        return ocr_oss_url;
    }

    public void setOcr_oss_url(String ocr_oss_url) {
        this.ocr_oss_url = ocr_oss_url;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIs_common() {
        return is_common;
    }

    public void setIs_common(int is_common) {
        this.is_common = is_common;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * vehicle_type sits apart from model and car_name; all three are free text, and no link
     * between them is enforced.
     */
    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    /**
     * Status pairs a numeric type with a text value. The two fields are independent and unchecked,
     * starting at 0 and null.
     */
    public static class Status {

        private int type;
        private String value;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
