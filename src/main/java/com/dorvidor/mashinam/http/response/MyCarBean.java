/*
 * Maps a car record through Gson, where each @SerializedName ties a snake_case key to a camelCase
 * field, and the plate number and status arrive as nested objects. The fields are private and have
 * getters only, so values get in only through reflection such as Gson's.
 */
package com.dorvidor.mashinam.http.response;

import com.google.gson.annotations.SerializedName;

public class MyCarBean {
    @SerializedName("car_id")
    private int carId;
    @SerializedName("car_name")
    private String carName;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("id")
    private int id;
    @SerializedName("plate_number")
    private Plate_number plateNumber;
    @SerializedName("series_name")
    private String seriesName;
    /**
     * Status carries an int type and a String value side by side, and nothing here checks that
     * they agree.
     */
    @SerializedName("status")
    private Status status;
    @SerializedName("ocr_oss_url")
    private String ocrOssUrl;//汽车行驶证ocr正面抓图

    public int getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public Plate_number getPlateNumber() {
        return plateNumber;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing MyCarBean.
     */
    public static class Plate_number {

        @SerializedName("number")
        private String number;
        @SerializedName("region")
        private String region;

        public String getNumber() {
            return number;
        }

        public String getRegion() {
            return region;
        }
    }

    public static class Status {

        @SerializedName("type")
        private int type;
        @SerializedName("value")
        private String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
