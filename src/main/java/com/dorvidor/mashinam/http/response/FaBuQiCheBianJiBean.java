/*
 * A Gson-mapped, read-only snapshot of a stored listing: owner contact, location, car data,
 * equipment, VIN and media. Every top-level field has only a getter. images holds the stored
 * pictures with their slot keys and ids.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * A saved sell-car listing, loaded to edit it. Dates such as registration are "yyyyMM" strings.
 * pledge, transfer_price and maintain_4s are 1 for yes and 2 for no.
 */
public class FaBuQiCheBianJiBean implements Serializable {

    /**
     * Reads 0 when the reply omits it.
     */
    private int car_id;
    /**
     * The colour is sent both as an id and as a display name.
     */
    private int car_color_id;
    private String color_name;
    private String title;
    private String name;
    private int gender;
    private String address;
    private String unit_address;
    /**
     * Coordinates arrive as strings, not numbers, and must be parsed before use.
     */
    private String latitude;
    private String longitude;
    private String registration;
    /**
     * mileage, price and transfer are strings, so they keep whatever format the server sends, such
     * as decimals.
     */
    private String mileage;
    private String location;
    private String transfer;
    private String price;
    private String description;
    private String oneself_add;
    private String nianjian;
    private String jiaoqiangxian;
    private String shangyexian;
    /**
     * These int flags read 0 when the reply leaves them out, a value that is neither yes (1) nor
     * no (2).
     */
    private int pledge;
    private int transfer_price;
    private int maintain_4s;
    private String vin;
    private String ocr_oss_url;
    /**
     * The video and its cover are separate strings; either is null when the reply has no such key.
     */
    private String video;
    private String video_cover;
    /**
     * Null when the reply has no images key, so check before iterating.
     */
    private List<Images> images;

    public String getAddress() {
        return address;
    }

    public int getCar_color_id() {
        return car_color_id;
    }

    public int getCar_id() {
        return car_id;
    }

    public String getColor_name() {
        return color_name;
    }

    public String getDescription() {
        return description;
    }

    public int getGender() {
        return gender;
    }

    public List<Images> getImages() {
        return images;
    }

    public String getJiaoqiangxian() {
        return jiaoqiangxian;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMaintain_4s() {
        return maintain_4s;
    }

    public String getMileage() {
        return mileage;
    }

    public String getName() {
        return name;
    }

    public String getNianjian() {
        return nianjian;
    }

    public String getOcr_oss_url() {
        return ocr_oss_url;
    }

    public String getOneself_add() {
        return oneself_add;
    }

    public int getPledge() {
        return pledge;
    }

    public String getPrice() {
        return price;
    }

    public String getRegistration() {
        return registration;
    }

    public String getShangyexian() {
        return shangyexian;
    }

    public String getTitle() {
        return title;
    }

    public String getTransfer() {
        return transfer;
    }

    public int getTransfer_price() {
        return transfer_price;
    }

    public String getUnit_address() {
        return unit_address;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getVin() {
        return vin;
    }

    /**
     * A stored picture; key names its slot (e.g. "left45").
     */
    public static class Images implements Serializable {

        /**
         * The picture's server id.
         */
        private int id;
        private String key;
        /**
         * Address of the stored file for that slot.
         */
        private String file_url;

        public String getFile_url() {
            return file_url;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }
    }
}
