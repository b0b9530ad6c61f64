/*
 * Holds one detail record: id, name and image, two Price objects for price and dealer_price, a
 * prefix string, counts, a set of boolean flags and the car_360_pics list. Every field has a
 * getter and setter, and the nested static Price keeps both text and value as Strings, so no
 * numbers are parsed here. The class and Price are both Serializable, so the record can be passed
 * whole through Java serialization.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class QiCheDetailBean implements Serializable {

    private int id;
    private String name;
    private String image_url;
    /**
     * price and dealer_price share the Price type, so each carries its own text and value pair.
     */
    private Price price;
    /**
     * official_price_prefix is a separate String and not part of either Price object.
     */
    private String official_price_prefix;
    private Price dealer_price;
    private int pic_count;
    private int brand_id;
    private boolean car_picture;
    private boolean car_questions;
    /**
     * The is_ prefix in the field name produces the accessors isIs_collect and setIs_collect.
     */
    private boolean is_collect;
    private String lang;
    private boolean car_parameter;
    private boolean car_loans;
    /**
     * car_360 is a boolean kept apart from car_360_pics, and nothing here ties the flag to whether
     * the list is empty.
     */
    private boolean car_360;
    private boolean car_3d;
    private boolean car_moment;
    /**
     * Null when never set, since no default list is created.
     */
    private List<String> car_360_pics;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public Price getPrice() {
        return price;
    }

    public String getOfficial_price_prefix() {
        return official_price_prefix;
    }

    public Price getDealer_price() {
        return dealer_price;
    }

    public int getPic_count() {
        return pic_count;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public boolean isCar_picture() {
        return car_picture;
    }

    public boolean isCar_questions() {
        return car_questions;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public String getLang() {
        return lang;
    }

    public boolean isCar_parameter() {
        return car_parameter;
    }

    public boolean isCar_loans() {
        return car_loans;
    }

    public boolean isCar_360() {
        return car_360;
    }

    public boolean isCar_3d() {
        return car_3d;
    }

    public boolean isCar_moment() {
        return car_moment;
    }

    public List<String> getCar_360_pics() {
        return car_360_pics;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setOfficial_price_prefix(String official_price_prefix) {
        this.official_price_prefix = official_price_prefix;
    }

    public void setDealer_price(Price dealer_price) {
        this.dealer_price = dealer_price;
    }

    public void setPic_count(int pic_count) {
        this.pic_count = pic_count;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setCar_picture(boolean car_picture) {
        this.car_picture = car_picture;
    }

    public void setCar_questions(boolean car_questions) {
        this.car_questions = car_questions;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setCar_parameter(boolean car_parameter) {
        this.car_parameter = car_parameter;
    }

    public void setCar_loans(boolean car_loans) {
        this.car_loans = car_loans;
    }

    public void setCar_360(boolean car_360) {
        this.car_360 = car_360;
    }

    public void setCar_3d(boolean car_3d) {
        this.car_3d = car_3d;
    }

    public void setCar_moment(boolean car_moment) {
        this.car_moment = car_moment;
    }

    public void setCar_360_pics(List<String> car_360_pics) {
        this.car_360_pics = car_360_pics;
    }

   /**
    * Static, so a Price can be created on its own, and the same object could even be assigned to
    * both price and dealer_price.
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
