/*
 * A Gson-mapped buyer view of a listing: headline data, seller contact, current and original
 * price, media, added equipment keys and the attr rows of the car's file. Every field is read-only
 * except Attr.value, which can be replaced after loading.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * A used car listing as shown to buyers. images are paths for Utils.getUrl. oneself_add holds
 * the keys of the added equipment, which the screen translates.
 */
public class FaBuQiCheDetailBean implements Serializable {

    private int id;
    private String title;
    private String brand_name;
    private String series_name;
    /**
     * Reads 0 when the reply omits it.
     */
    private int year;
    private String tags;
    private String description;
    private String mobile;
    private int identity;
    /**
     * The current and original price share one type; either is null when missing.
     */
    private PriceObject priceObj;
    private PriceObject originalPriceObj;
    private List<String> images;
    private String video;
    private String video_cover;
    private List<String> oneself_add;
    /**
     * Rows of the car's file as lang/value pairs, in the order the server sends them.
     */
    private List<Attr> attr;

    public List<Attr> getAttr() {
        return attr;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMobile() {
        return mobile;
    }

    public List<String> getOneself_add() {
        return oneself_add;
    }

    public PriceObject getOriginalPriceObj() {
        return originalPriceObj;
    }

    public PriceObject getPriceObj() {
        return priceObj;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public int getYear() {
        return year;
    }

    /**
     * One row of the car's file. For lang "people_city" the value is a city id.
     */
    public static class Attr implements Serializable {

        private String lang;
        private String value;

        public String getLang() {
            return lang;
        }

        public String getValue() {
            return value;
        }

        /**
         * The only setter in this class; it lets a row's value be rewritten after loading.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
