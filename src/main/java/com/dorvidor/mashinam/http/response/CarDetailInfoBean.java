/*
 * Carries the details for one car: ids, name, year, cover images, two prices, five car_ flags and
 * a list of recommended CarBean entries. Each field is stored and returned as is, with no checks
 * or derived values. Its own nested Price, and CarBean with all its nested types, implement
 * Serializable, so Java serialization can write the recommendations along with the rest.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class CarDetailInfoBean implements Serializable {
    private int brand_id;
    /**
     * car_cover_url and cover_url are separate Strings; neither falls back to the other.
     */
    private String car_cover_url;
    /**
     * car_image_num and picture_count are separate ints; nothing here keeps them equal.
     */
    private int car_image_num;
    /**
     * Each of these five flags has both a getX and an isX accessor returning the same field, so
     * the two always agree; one setter changes what both return.
     */
    private boolean car_loans;
    private boolean car_moment;
    private boolean car_parameter;
    private boolean car_picture;
    private boolean car_questions;
    /**
     * Starts false on a new object; only setCheck or deserialization changes it.
     */
    private boolean check;
    private String cover_url;
    /**
     * Uses this class's own Price, not CarBean.PriceBean; both hold text and value Strings, but
     * they are distinct types, so a value of one cannot be assigned to a field of the other.
     */
    private Price dealer_price;
    private int id;
    private String name;
    private int picture_count;
    private Price price;
    /**
     * Null until set; each entry is a full CarBean with its own nested price, tag, mod and levels.
     */
    private List<CarBean> recommend_car;
    private int series_id;
    /**
     * Reads 0 when the key is absent, so 0 cannot be told apart from a missing value.
     */
    private int year;

    public int getBrand_id() {
        return brand_id;
    }

    public String getCar_cover_url() {
        return car_cover_url;
    }

    public int getCar_image_num() {
        return car_image_num;
    }

    public boolean getCar_loans() {
        return car_loans;
    }

    public boolean getCar_moment() {
        return car_moment;
    }

    public boolean getCar_parameter() {
        return car_parameter;
    }

    public boolean getCar_picture() {
        return car_picture;
    }

    public boolean getCar_questions() {
        return car_questions;
    }

    public String getCover_url() {
        return cover_url;
    }

    public Price getDealer_price() {
        return dealer_price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPicture_count() {
        return picture_count;
    }

    public Price getPrice() {
        return price;
    }

    public List<CarBean> getRecommend_car() {
        return recommend_car;
    }

    public int getSeries_id() {
        return series_id;
    }

    public int getYear() {
        return year;
    }

    public boolean isCar_loans() {
        return car_loans;
    }

    public boolean isCar_moment() {
        return car_moment;
    }

    public boolean isCar_parameter() {
        return car_parameter;
    }

    public boolean isCar_picture() {
        return car_picture;
    }

    public boolean isCar_questions() {
        return car_questions;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setCar_cover_url(String car_cover_url) {
        this.car_cover_url = car_cover_url;
    }

    public void setCar_image_num(int car_image_num) {
        this.car_image_num = car_image_num;
    }

    public void setCar_loans(boolean car_loans) {
        this.car_loans = car_loans;
    }

    public void setCar_moment(boolean car_moment) {
        this.car_moment = car_moment;
    }

    public void setCar_parameter(boolean car_parameter) {
        this.car_parameter = car_parameter;
    }

    public void setCar_picture(boolean car_picture) {
        this.car_picture = car_picture;
    }

    public void setCar_questions(boolean car_questions) {
        this.car_questions = car_questions;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setDealer_price(Price dealer_price) {
        this.dealer_price = dealer_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture_count(int picture_count) {
        this.picture_count = picture_count;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setRecommend_car(List<CarBean> recommend_car) {
        this.recommend_car = recommend_car;
    }

    public void setSeries_id(int series_id) {
        this.series_id = series_id;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Nested value type for price and dealer_price, holding a display text and a value, both
     * Strings.
     */
    public static class Price implements Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
